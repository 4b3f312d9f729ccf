package com.peltara.permission.telemetry;

import com.peltara.metron.MetronEventSender;

import d.c.e_2;

import java.util.Set;

import g.a.a_2;
import k.f_2;
import k.i_2;

public final class StatesFactory implements e_2<TelemetryPermissionReporter> {
    private final a_2<Set<f_2<TelemetryPermissionState>>> setProvider;

    private final a_2<MetronEventSender> stateHolderProvider;

    private final a_2<i_2> schedulerProvider;

    public StatesFactory(a_2<Set<f_2<TelemetryPermissionState>>> setProvider,
            a_2<MetronEventSender> stateHolderProvider,
            a_2<i_2> schedulerProvider) {
        this.setProvider = setProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public TelemetryPermissionReporter get() {
        return new TelemetryPermissionReporter(setProvider, stateHolderProvider.get(),
                schedulerProvider.get());
    }

    public static StatesFactory create(a_2<Set<f_2<TelemetryPermissionState>>> setProvider,
            a_2<MetronEventSender> stateHolderProvider,
            a_2<i_2> schedulerProvider) {
        return new StatesFactory(setProvider, stateHolderProvider, schedulerProvider);
    }
}
