package com.dortevia.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Dortevia feature-flag / remote-variable SDK (com.dortevia.sdk.Dortevia), which no
 * registry serves. Written from the app's calls only. Flags and variables answer from the values set
 * on this stand-in (setFeatureFlag, setVariable); a flag never set is off, and a variable never set
 * keeps its default and notifies nobody.
 */
public final class Dortevia {
    private static final Map<String, Boolean> FLAGS = new HashMap<>();
    private static final Map<String, Object> VARIABLES = new HashMap<>();
    private static final List<DorteviaVar<?>> REGISTERED = new ArrayList<>();

    private Dortevia() {
    }

    public static synchronized boolean featureFlagEnabled(String name) {
        Boolean value = FLAGS.get(name);
        return value != null && value;
    }

    public static synchronized void setFeatureFlag(String name, boolean enabled) {
        FLAGS.put(name, enabled);
    }

    /** Sets a remote variable and tells every registered {@link DorteviaVar} of that name. */
    public static void setVariable(String name, Object value) {
        List<DorteviaVar<?>> targets = new ArrayList<>();
        synchronized (Dortevia.class) {
            VARIABLES.put(name, value);
            for (DorteviaVar<?> var : REGISTERED) {
                if (var.getName().equals(name)) {
                    targets.add(var);
                }
            }
        }
        for (DorteviaVar<?> var : targets) {
            var.deliver(value);
        }
    }

    /** Clears every flag, variable and registration. */
    public static synchronized void reset() {
        FLAGS.clear();
        VARIABLES.clear();
        REGISTERED.clear();
    }

    static void register(DorteviaVar<?> var) {
        Object value;
        boolean present;
        synchronized (Dortevia.class) {
            REGISTERED.add(var);
            present = VARIABLES.containsKey(var.getName());
            value = VARIABLES.get(var.getName());
        }
        if (present) {
            var.deliver(value);
        }
    }
}
