// Working replacement of Kawa's gnu.kawa.reflect.SlotGet, with only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** Scheme field: reads a public field of an object. */
public class SlotGet {
    /** apply2(object, name): the value of the object's public field of that name. */
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length != 2) {
                return super.applyN(args);
            }
            return publicField(args[0], args[1].toString()).get(args[0]);
        }

        @Override
        public String toString() {
            return "#<procedure field>";
        }
    };

    /** Finds the object's public field of that name, for SlotSet too. */
    static java.lang.reflect.Field publicField(Object object, String name) {
        try {
            // Only a public field is found here; Kawa's field also tries a getter method.
            return object.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("no public field " + name + " in " + object.getClass().getName(), e);
        }
    }
}
