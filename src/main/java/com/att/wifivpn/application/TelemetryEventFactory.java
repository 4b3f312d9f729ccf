package com.att.wifivpn.application;

import com.peltara.newsroom.telemetry.manifest.core.TelemetryEvent;
import com.peltara.rootdetection.RootDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelemetryEventFactory implements Factory<TelemetryEvent> {
  /**
   * Passes rootDetector to the module unchanged. A null result throws NullPointerException.
   */
  public static TelemetryEvent provideTelemetryEvent(AppModule appModule, RootDetector rootDetector) {
    return (TelemetryEvent) Preconditions.checkNotNull(appModule.provideTelemetryEvent(rootDetector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
