// Working replacement of Kawa's gnu.lists.Pair, with only the members this app calls.
package gnu.lists;

/** A cons cell. */
public class Pair extends LList {
    private final Object car;
    Object cdr;

    Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }

    /** Writes the list as Scheme does, e.g. (a b c), or (a . b) for an improper tail. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("(");
        Object rest = this;
        while (rest instanceof Pair) {
            Pair pair = (Pair) rest;
            if (pair != this) {
                text.append(' ');
            }
            text.append(pair.car == null ? "#!null" : pair.car);
            rest = pair.cdr;
        }
        if (rest != Empty) {
            text.append(" . ").append(rest == null ? "#!null" : rest);
        }
        return text.append(')').toString();
    }
}
