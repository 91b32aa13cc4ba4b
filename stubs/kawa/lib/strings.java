// Working replacement of Kawa's kawa.lib.strings, with only the members this app calls.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/** Scheme string primitives. */
public class strings {
    /** applyN: stringAppend of the arguments. */
    public static final Procedure string$Mnappend = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return stringAppend(args);
        }

        @Override
        public String toString() {
            return "#<procedure string-append>";
        }
    };

    /** Joins the texts; every argument must be a CharSequence. */
    public static FString stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (!(args[i] instanceof CharSequence)) {
                throw new WrongType(null, "string-append", i + 1, args[i]);
            }
            text.append((CharSequence) args[i]);
        }
        return new FString(text.toString());
    }
}
