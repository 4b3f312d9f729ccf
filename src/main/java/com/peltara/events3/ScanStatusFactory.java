/*
 * Dagger Factory that exposes a SecurityCleanupTask as an ApplicationOnCreateListener through
 * SecurityEventsModule.provideScanStatus. get() asks the provider for a task on each call and
 * passes it through the module. Whether repeated calls share one task depends on the provider
 * supplied to the constructor, not on this class.
 */
package com.peltara.events3;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.security.internal.SecurityCleanupTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanStatusFactory implements Factory<ApplicationOnCreateListener> {
    private final SecurityEventsModule module;

    /**
     * Supplies the task fresh at each get(), not once when the factory is constructed.
     */
    private final Provider<SecurityCleanupTask> cleanupTaskProvider;

    public ScanStatusFactory(SecurityEventsModule module, Provider<SecurityCleanupTask> cleanupTaskProvider) {
        this.module = module;
        this.cleanupTaskProvider = cleanupTaskProvider;
    }

    public static ScanStatusFactory create(SecurityEventsModule module, Provider<SecurityCleanupTask> cleanupTaskProvider) {
        return new ScanStatusFactory(module, cleanupTaskProvider);
    }

    /**
     * Static form usable without a factory instance. Dagger's checkNotNull throws
     * NullPointerException with this message if the module returns null.
     */
    public static ApplicationOnCreateListener provideScanStatus(SecurityEventsModule instance, SecurityCleanupTask task) {
        return Preconditions.checkNotNull(instance.provideScanStatus(task), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationOnCreateListener get() {
        // Delegates to the static method, so both paths share the same null check.
        return provideScanStatus(module, cleanupTaskProvider.get());
    }
}
