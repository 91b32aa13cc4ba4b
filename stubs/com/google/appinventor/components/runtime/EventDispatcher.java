// Plain stand-in of the host's EventDispatcher: a registry of which component events each form handles.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// Used on the main thread only, so nothing is synchronized.
public final class EventDispatcher {
    // form -> event name -> registered component names; weak keys so closed forms can go.
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registry.computeIfAbsent(form, key -> new LinkedHashMap<>())
                .computeIfAbsent(eventName, key -> new LinkedHashSet<>())
                .add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        Set<String> names = registeredNames(form, eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Raises an event on the component's form; true when some registered handler ran. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching form = component.getDispatchDelegate();
        // While the form handles its event, its blocks run on it, whichever screen is on top.
        Form top = Form.activeForm;
        Form.activeForm = (Form) form;
        try {
            boolean handled = false;
            Set<String> names = registeredNames(form, eventName);
            if (names != null) {
                // A copy: the form may unregister names while handling.
                for (String componentName : new ArrayList<>(names)) {
                    if (form.dispatchEvent(component, componentName, eventName, args)) {
                        handled = true;
                    }
                }
            }
            form.dispatchGenericEvent(component, eventName, !handled, args);
            return handled;
        } finally {
            Form.activeForm = top;
        }
    }

    private static Set<String> registeredNames(HandlesEventDispatching form, String eventName) {
        Map<String, Set<String>> events = registry.get(form);
        return events == null ? null : events.get(eventName);
    }
}
