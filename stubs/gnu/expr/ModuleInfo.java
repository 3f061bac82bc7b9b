// Stands in for Kawa 1.x's gnu.expr.ModuleInfo: records each module's instance under its class.
package gnu.expr;

import java.util.HashMap;

public class ModuleInfo {
    public static final HashMap<String, Object> instances = new HashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }
}
