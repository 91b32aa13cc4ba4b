// Working replacement of Kawa's kawa.standard.Scheme, with only the members this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Scheme language, with its procedure-calling primitives. */
public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** applyN(proc, args...): calls proc with the remaining arguments. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length == 0) {
                return super.applyN(args);
            }
            // A first argument that is not a Procedure throws WrongType in this stub, whereas
            // Kawa's apply-to-args also accepts some other values as the thing being applied.
            return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
        }

        @Override
        public String toString() {
            return "#<procedure apply-to-args>";
        }
    };

    /** applyN(proc, args..., list): calls proc with args followed by the elements of list. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length < 2) {
                return super.applyN(args);
            }
            List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            Object rest = args[args.length - 1];
            for (; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                if (!(rest instanceof Pair)) {
                    throw new WrongType(null, "apply", args.length, args[args.length - 1]);
                }
                all.add(((Pair) rest).getCar());
            }
            return procedure(args[0], "apply").applyN(all.toArray());
        }

        @Override
        public String toString() {
            return "#<procedure apply>";
        }
    };

    private Scheme() {
    }

    public static Scheme getInstance() {
        return INSTANCE;
    }

    private static Procedure procedure(Object value, String caller) {
        if (!(value instanceof Procedure)) {
            throw new WrongType(null, caller, 1, value);
        }
        return (Procedure) value;
    }
}
