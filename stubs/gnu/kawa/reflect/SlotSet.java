// Working replacement of Kawa's gnu.kawa.reflect.SlotSet, with only the members this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/** Scheme set-field!: writes a public field of an object. */
public class SlotSet {
    /** apply3(object, name, value): sets the object's public field of that name; returns no value. */
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length != 3) {
                return super.applyN(args);
            }
            // Unlike Kawa, no setter method is tried.
            SlotGet.publicField(args[0], args[1].toString()).set(args[0], args[2]);
            return Values.empty;
        }

        @Override
        public String toString() {
            return "#<procedure set-field!>";
        }
    };
}
