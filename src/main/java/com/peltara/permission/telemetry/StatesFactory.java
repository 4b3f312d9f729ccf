/*
 * Builds a TelemetryPermissionReporter from three injected providers: the set of
 * TelemetryPermissionState observables, a MetronEventSender and a Scheduler. The constructor and
 * create() only store the providers, and each get() call makes a fresh reporter.
 */
package com.peltara.permission.telemetry;

import com.peltara.metron.MetronEventSender;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;
import rx.Observable;
import rx.Scheduler;

public final class StatesFactory implements Factory<TelemetryPermissionReporter> {
    private final Provider<Set<Observable<TelemetryPermissionState>>> setProvider;

    private final Provider<MetronEventSender> stateHolderProvider;

    private final Provider<Scheduler> schedulerProvider;

    public StatesFactory(Provider<Set<Observable<TelemetryPermissionState>>> setProvider,
            Provider<MetronEventSender> stateHolderProvider,
            Provider<Scheduler> schedulerProvider) {
        this.setProvider = setProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public TelemetryPermissionReporter get() {
        // The set provider is handed over unresolved, so the reporter decides when to read the
        // set. The sender and scheduler are fetched from their providers on every call.
        return new TelemetryPermissionReporter(setProvider, stateHolderProvider.get(),
                schedulerProvider.get());
    }

    public static StatesFactory create(Provider<Set<Observable<TelemetryPermissionState>>> setProvider,
            Provider<MetronEventSender> stateHolderProvider,
            Provider<Scheduler> schedulerProvider) {
        return new StatesFactory(setProvider, stateHolderProvider, schedulerProvider);
    }
}
