package com.att.wifivpn.application;

import com.peltara.feature.config.telemetry.TelemetryEventSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.telemetry.events.impl.TelemetryEvents;

public final class ScanResultFactory implements Factory<TelemetryEventSource> {
  private final AppModule module;

  private final Provider<TelemetryEvents> sourceProvider;

  public ScanResultFactory(AppModule module,
      Provider<TelemetryEvents> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TelemetryEventSource get() {
    return provideTelemetryEventSource(module, sourceProvider.get());
  }

  public static ScanResultFactory create(AppModule module,
      Provider<TelemetryEvents> sourceProvider) {
    return new ScanResultFactory(module, sourceProvider);
  }

  public static TelemetryEventSource provideTelemetryEventSource(AppModule instance,
      TelemetryEvents source) {
    // The module binds the source itself as the result.
    instance.provideTelemetryEvents(source);
    // The module call's result is not used. The cast requires the injected TelemetryEvents to also
    // implement TelemetryEventSource, else ClassCastException is thrown. A null source fails the
    // null check.
    return Preconditions.checkNotNull((TelemetryEventSource) source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
