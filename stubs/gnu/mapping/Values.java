// Working replacement of Kawa's gnu.mapping.Values, with only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple return values; the only instance is {@link #empty}, the "no value" result. */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Writes the value to out, or nothing when it is a Values (which always holds no items). */
    public static void writeValues(Object value, Consumer out) {
        if (!(value instanceof Values)) {
            out.writeObject(value);
        }
    }

    @Override
    public String toString() {
        return "#!void";
    }
}
