/*
 * Supplies the external-storage permission telemetry stream. It resolves a state subject, an SDK
 * version check and a permission store, then hands them to
 * PermissionModule.externalStoragePermission. The static provide lets callers pass values they
 * have already resolved, while get resolves all three providers on every call. Whether repeated
 * calls share one subject depends on how the states provider is scoped.
 */
package com.peltara.lifecycle.permission;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class ExternalStoragePermissionFactory implements Factory<Observable<TelemetryPermissionState>> {
    private final PermissionModule module;
    private final Provider<BehaviorSubject<TelemetryPermissionState>> states;
    private final Provider<SdkVersion> utilities;
    private final Provider<ExternalStoragePermissionStore> tracker;

    public ExternalStoragePermissionFactory(PermissionModule module,
                                            Provider<BehaviorSubject<TelemetryPermissionState>> states, Provider<SdkVersion> utilities, Provider<ExternalStoragePermissionStore> tracker) {
        this.module = module;
        this.states = states;
        this.utilities = utilities;
        this.tracker = tracker;
    }

    public static ExternalStoragePermissionFactory create(PermissionModule module,
                                                          Provider<BehaviorSubject<TelemetryPermissionState>> states, Provider<SdkVersion> utilities, Provider<ExternalStoragePermissionStore> tracker) {
        return new ExternalStoragePermissionFactory(module, states, utilities, tracker);
    }

    public static Observable<TelemetryPermissionState> provide(PermissionModule instance,
                                                               BehaviorSubject<TelemetryPermissionState> states, SdkVersion utilities, ExternalStoragePermissionStore tracker) {
        // A null Observable throws NullPointerException. On pre-R devices the module returns a
        // non-null Observable that emits null, so the check passes.
        return Preconditions.checkNotNull(instance.externalStoragePermission(states, utilities, tracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<TelemetryPermissionState> get() {
        return provide(module, states.get(), utilities.get(), tracker.get());
    }
}
