// Working replacement of Kawa's gnu.lists.Consumer, with only the members this app calls.
package gnu.lists;

/** A sink for values written as output. */
public interface Consumer {
    void writeObject(Object v);
}
