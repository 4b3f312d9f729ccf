/*
 * Exposes a MitmConfigRequestScheduler as the MitmConfigScheduler binding, so the concrete
 * scheduler must be a subtype of that interface for the return to compile. Each get call fetches a
 * scheduler from schedulerProvider, passes it to the module's bindConfigScheduler, and returns
 * that same object after a null check.
 */
package com.peltara.networksecurity.factory;

import com.peltara.plugin.network.internal.config.MitmConfigRequestScheduler;
import com.peltara.plugin.network.internal.config.MitmConfigScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the MITM config request scheduler as the MitmConfigScheduler binding.
 *
 */
public final class MitmConfigSchedulerFactory implements Factory<MitmConfigScheduler> {
    private final NetworkSecurityModule module;
    private final Provider<MitmConfigRequestScheduler> schedulerProvider;

    public MitmConfigSchedulerFactory(
            NetworkSecurityModule module,
            Provider<MitmConfigRequestScheduler> schedulerProvider) {

        this.module = module;
        this.schedulerProvider = schedulerProvider;
    }

    public static MitmConfigSchedulerFactory create(NetworkSecurityModule module,
            Provider<MitmConfigRequestScheduler> schedulerProvider) {

        return new MitmConfigSchedulerFactory(module, schedulerProvider);
    }

    public static MitmConfigScheduler provideScheduler(NetworkSecurityModule instance,
            MitmConfigRequestScheduler mitmConfigRequestScheduler) {
        // Whatever bindConfigScheduler returns is ignored; because of this order, a null scheduler
        // is passed to the module before checkNotNull throws NullPointerException.
        instance.bindConfigScheduler(mitmConfigRequestScheduler);
        return Preconditions.checkNotNull(mitmConfigRequestScheduler, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MitmConfigScheduler get() {
        return provideScheduler(module, schedulerProvider.get());
    }
}
