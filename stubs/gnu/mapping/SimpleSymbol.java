// Working replacement of Kawa's gnu.mapping.SimpleSymbol, with only the members this app calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A symbol interned by name through {@link #readResolve}. */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> INTERNED = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** Returns the one interned symbol with this name, interning this one if there is none yet. */
    public Object readResolve() {
        SimpleSymbol existing = INTERNED.putIfAbsent(name, this);
        return existing != null ? existing : this;
    }
}
