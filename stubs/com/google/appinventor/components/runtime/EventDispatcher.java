// Stands in for App Inventor's EventDispatcher: offers a component's event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    /** event name -> form -> the component names it registered for that event */
    private static final HashMap<String, Map<HandlesEventDispatching, Set<String>>> delegations = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        delegations.computeIfAbsent(eventName, key -> new LinkedHashMap<>())
                .computeIfAbsent(form, key -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        delegations.getOrDefault(eventName, new HashMap<>()).getOrDefault(form, new HashSet<>()).remove(componentName);
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** True when some form's handler took the event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Map.Entry<HandlesEventDispatching, Set<String>> forms : new ArrayList<>(delegations.getOrDefault(eventName, new HashMap<>()).entrySet())) {
            for (String componentName : new ArrayList<>(forms.getValue())) {
                handled |= forms.getKey().dispatchEvent(component, componentName, eventName, args);
            }
        }
        return handled;
    }
}
