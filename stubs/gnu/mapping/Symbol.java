// Working replacement of Kawa's gnu.mapping.Symbol, with only the members this app calls.
package gnu.mapping;

/** A named symbol; symbols compare by identity. */
public abstract class Symbol {
    protected final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
