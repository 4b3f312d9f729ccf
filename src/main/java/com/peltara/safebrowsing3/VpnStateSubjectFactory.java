/*
 * Dagger factory for the BehaviorSubject that holds telemetry permission state, delegating to
 * VpnModule.provideStateSubject.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;

import rx.subjects.BehaviorSubject;

public final class VpnStateSubjectFactory implements Factory<BehaviorSubject<TelemetryPermissionState>> {
    private final VpnModule module;

    public VpnStateSubjectFactory(VpnModule module) {
        this.module = module;
    }

    public static VpnStateSubjectFactory create(VpnModule module) {
        return new VpnStateSubjectFactory(module);
    }

    public static BehaviorSubject<TelemetryPermissionState> provideStateSubject(VpnModule module) {
        return checkNotNull(module.provideStateSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BehaviorSubject<TelemetryPermissionState> get() {
        return provideStateSubject(module);
    }
}
