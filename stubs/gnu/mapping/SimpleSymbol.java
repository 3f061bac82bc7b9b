// Stands in for Kawa 1.x's gnu.mapping.SimpleSymbol: readResolve gives the one interned symbol of a name.
package gnu.mapping;

import java.util.HashMap;

public class SimpleSymbol extends Symbol {
    private static final HashMap<String, SimpleSymbol> interned = new HashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        synchronized (interned) {
            return interned.computeIfAbsent(name, key -> this);
        }
    }
}
