// Working replacement of Kawa's gnu.mapping.WrongType, with only the members this app calls.
package gnu.mapping;

/** An argument of the wrong type was passed to a procedure. */
public class WrongType extends RuntimeException {
    /** n is the argument position; 0 or less means the position is unknown. */
    public WrongType(ClassCastException ex, String procname, int n, Object argValue) {
        super((n > 0 ? "Argument #" + n : "Argument") + " (" + argValue + ") to '" + procname
                + "' has wrong type", ex);
    }
}
