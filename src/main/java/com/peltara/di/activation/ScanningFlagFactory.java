/*
 * Dagger factory for a GroupMembership built from an injected Observable<ScanConfig> by
 * ActivationModule.scanningFlag. The flag reports whether the latest config's priority equals
 * NOT_SCANNING.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.ScanConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ScanningFlagFactory implements Factory<GroupMembership> {
    private final ActivationModule activationModule;
    private final Provider<Observable<ScanConfig>> scanConfigs;

    public ScanningFlagFactory(ActivationModule activationModule, Provider<Observable<ScanConfig>> scanConfigs) {
        this.activationModule = activationModule;
        this.scanConfigs = scanConfigs;
    }

    public static ScanningFlagFactory create(ActivationModule activationModule, Provider<Observable<ScanConfig>> scanConfigs) {
        return new ScanningFlagFactory(activationModule, scanConfigs);
    }

    public static GroupMembership provideScanningFlag(ActivationModule activationModule, Observable<ScanConfig> scanConfig) {
        // scanningFlag starts with true and drops repeats. For example, configs arriving as
        // NOT_SCANNING then another priority emit true then false, and the stream's own start
        // value is never duplicated.
        return Preconditions.checkNotNull(activationModule.scanningFlag(scanConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GroupMembership get() {
        // Fetches the config stream from its provider on each call.
        return provideScanningFlag(this.activationModule, this.scanConfigs.get());
    }
}
