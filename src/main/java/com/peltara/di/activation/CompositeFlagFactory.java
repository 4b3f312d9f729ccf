/*
 * Dagger factory that builds a new CompositeFlag on each get() from providers of the protection
 * config store, the initial-scan flag and the enabled flag.
 */
package com.peltara.di.activation;

import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeFlagFactory implements Factory<CompositeFlag> {
    private final Provider<EnabledFlag> enabledFlag;
    private final Provider<InitialScanFlag> initialScanFlag;
    private final Provider<ProtectionConfigStore> protectionConfigStore;

    /**
     * Parameter order (store, initial scan, enabled) differs from the field declaration order;
     * get() passes them in the constructor's order.
     */
    public CompositeFlagFactory(Provider<ProtectionConfigStore> protectionConfigStore, Provider<InitialScanFlag> initialScanFlag, Provider<EnabledFlag> enabledFlag) {
        this.protectionConfigStore = protectionConfigStore;
        this.initialScanFlag = initialScanFlag;
        this.enabledFlag = enabledFlag;
    }

    public static CompositeFlagFactory create(Provider<ProtectionConfigStore> protectionConfigStore, Provider<InitialScanFlag> initialScanFlag, Provider<EnabledFlag> enabledFlag) {
        return new CompositeFlagFactory(protectionConfigStore, initialScanFlag, enabledFlag);
    }

    @Override
    public CompositeFlag get() {
        // Each call asks all three providers for a value and builds a new CompositeFlag.
        return new CompositeFlag(this.protectionConfigStore.get(), this.initialScanFlag.get(), this.enabledFlag.get());
    }
}
