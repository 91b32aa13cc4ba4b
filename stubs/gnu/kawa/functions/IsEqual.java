// Working replacement of Kawa's gnu.kawa.functions.IsEqual, with only the members this app calls.
package gnu.kawa.functions;

import gnu.lists.Pair;
import java.util.Objects;

/** Scheme equal?: structural equality of lists and strings. */
public class IsEqual {
    public static boolean apply(Object a, Object b) {
        while (a instanceof Pair && b instanceof Pair) {
            Pair pairA = (Pair) a;
            Pair pairB = (Pair) b;
            if (!apply(pairA.getCar(), pairB.getCar())) {
                return false;
            }
            a = pairA.getCdr();
            b = pairB.getCdr();
        }
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return Objects.equals(a, b);
    }
}
