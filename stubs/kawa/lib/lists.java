// Working replacement of Kawa's kawa.lib.lists, with only the members this app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/** Scheme list primitives. */
public class lists {
    public static final Procedure car = accessor("car", 0, true);
    public static final Procedure cdr = accessor("cdr", 1, false);
    public static final Procedure cadr = accessor("cadr", 1, true);
    public static final Procedure caddr = accessor("caddr", 2, true);
    public static final Procedure cadddr = accessor("cadddr", 3, true);

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** Returns a new list with the elements of list in reverse order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            if (!(rest instanceof Pair)) {
                throw new WrongType(null, "reverse", 1, list);
            }
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    /** A one-argument procedure taking cdrs cdrs, then the car if takeCar. */
    private static Procedure accessor(String name, int cdrs, boolean takeCar) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                if (args.length != 1) {
                    return super.applyN(args);
                }
                Object value = args[0];
                for (int i = 0; i < cdrs; i++) {
                    value = pair(value, args[0]).getCdr();
                }
                return takeCar ? pair(value, args[0]).getCar() : value;
            }

            private Pair pair(Object value, Object arg) {
                if (!(value instanceof Pair)) {
                    throw new WrongType(null, name, 1, arg);
                }
                return (Pair) value;
            }

            @Override
            public String toString() {
                return "#<procedure " + name + ">";
            }
        };
    }
}
