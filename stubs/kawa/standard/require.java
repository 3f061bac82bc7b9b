// Stands in for Kawa 1.x's kawa.standard.require: finds a module's instance, making one the first time.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static Object find(String className) throws Exception {
        Object module = ModuleInfo.instances.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
