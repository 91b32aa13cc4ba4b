// Working replacement of Kawa's gnu.lists.LList, with only the members this app calls.
package gnu.lists;

/** A Scheme list: either a Pair or the one empty list {@link #Empty}. */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    /** Returns a new list of the elements of array from offset on. */
    public static LList makeList(Object[] array, int offset) {
        LList list = Empty;
        for (int i = array.length - 1; i >= offset; i--) {
            list = new Pair(array[i], list);
        }
        return list;
    }

    public static Pair list1(Object a) {
        return new Pair(a, Empty);
    }

    public static Pair list2(Object a, Object b) {
        return new Pair(a, list1(b));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return new Pair(a, new Pair(b, list2(c, d)));
    }

    /** Reverses a proper list by relinking its pairs, and returns the new head. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            if (!(list instanceof Pair)) {
                throw new IllegalArgumentException("not a proper list: " + list);
            }
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    @Override
    public String toString() {
        return "()";
    }
}
