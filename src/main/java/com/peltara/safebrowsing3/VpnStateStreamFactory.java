/*
 * Dagger factory for the telemetry permission state stream. On each get() call it resolves a
 * subject and a PermissionStateSource. VpnModule.provideStateStream then seeds the subject from
 * the current VPN permission if it has no value yet, and returns that same subject as the
 * Observable.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.vpn.PermissionStateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class VpnStateStreamFactory implements Factory<Observable<TelemetryPermissionState>> {
    private final VpnModule module;

    private final Provider<BehaviorSubject<TelemetryPermissionState>> subjectProvider;

    private final Provider<PermissionStateSource> permissionProvider;

    public VpnStateStreamFactory(VpnModule module, Provider<BehaviorSubject<TelemetryPermissionState>> subjectProvider, Provider<PermissionStateSource> permissionProvider) {
        this.module = module;
        this.subjectProvider = subjectProvider;
        this.permissionProvider = permissionProvider;
    }

    public static VpnStateStreamFactory create(VpnModule module, Provider<BehaviorSubject<TelemetryPermissionState>> subjectProvider, Provider<PermissionStateSource> permissionProvider) {
        return new VpnStateStreamFactory(module, subjectProvider, permissionProvider);
    }

    /**
     * The permission source is read only when the subject is empty, so a subject that has already
     * emitted comes back untouched.
     */
    public static Observable<TelemetryPermissionState> provideStateStream(VpnModule module, BehaviorSubject<TelemetryPermissionState> subject, PermissionStateSource permissionState) {
        return checkNotNull(module.provideStateStream(subject, permissionState), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<TelemetryPermissionState> get() {
        // Whether calls share one subject depends on what subjectProvider returns; a subject that
        // is not shared is seeded again on every call.
        return provideStateStream(module, subjectProvider.get(), permissionProvider.get());
    }
}
