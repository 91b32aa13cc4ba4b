// Working replacement of Kawa's gnu.mapping.Environment, with only the members this app calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/** A named table of symbol bindings; a binding may hold null. */
public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    /** Returns a new, empty environment. */
    public static Environment make(String name) {
        return new Environment(name);
    }

    public synchronized void put(Symbol symbol, Object value) {
        bindings.put(symbol, value);
    }

    /** Returns the bound value; an unbound symbol throws IllegalStateException. */
    public synchronized Object get(Symbol symbol) {
        // Kawa throws UnboundLocationException here, not IllegalStateException.
        if (!bindings.containsKey(symbol)) {
            throw new IllegalStateException("unbound variable " + symbol.getName());
        }
        return bindings.get(symbol);
    }

    public synchronized boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
