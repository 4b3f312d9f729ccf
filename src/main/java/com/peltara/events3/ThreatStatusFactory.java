/*
 * Dagger Factory that exposes a SecurityTaskList as a SettingsSource through
 * SecurityEventsModule.provideThreatStatus. The task list comes from its provider on each get().
 * The static provide method lets callers skip the factory while keeping the same null check.
 */
package com.peltara.events3;

import com.peltara.plugin.security.internal.SecurityTaskList;
import com.peltara.vpn.settings.SettingsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreatStatusFactory implements Factory<SettingsSource> {
    private final SecurityEventsModule module;

    /**
     * Queried on every get(), so reuse of one task list depends on the provider's scope.
     */
    private final Provider<SecurityTaskList> taskListProvider;

    public ThreatStatusFactory(SecurityEventsModule module, Provider<SecurityTaskList> taskListProvider) {
        this.module = module;
        this.taskListProvider = taskListProvider;
    }

    public static ThreatStatusFactory create(SecurityEventsModule module, Provider<SecurityTaskList> taskListProvider) {
        return new ThreatStatusFactory(module, taskListProvider);
    }

    public static SettingsSource provideThreatStatus(SecurityEventsModule instance, SecurityTaskList task) {
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(instance.provideThreatStatus(task), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsSource get() {
        // Delegates to the static method with the current task list.
        return provideThreatStatus(module, taskListProvider.get());
    }
}
