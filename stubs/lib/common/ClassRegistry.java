/*
 * Stand-in for lib.common.ClassRegistry, a renamed outside library that no registry serves under a
 * name that could be identified. Only the member the project calls: register(Class), which records
 * the class once in a process-wide set.
 */
package lib.common;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ClassRegistry {

    private static final Set<Class<?>> REGISTERED = Collections.synchronizedSet(new LinkedHashSet<>());

    private ClassRegistry() {
    }

    /** Records the class; returns false when it was registered already. */
    public static boolean register(Class<?> type) {
        return REGISTERED.add(type);
    }
}
