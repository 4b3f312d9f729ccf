/*
 * Builds a DetectorSource through AppModule.provideDetectorSource, passing in the
 * RootDetectionController. Only the static helper exists, and a null result throws
 * NullPointerException.
 */
package com.att.wifivpn.application;

import com.peltara.newsroom.telemetry.reporter.source.DetectorSource;
import com.peltara.rootdetection.RootDetectionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TelemetryEventFactory implements Factory<DetectorSource> {
  public static DetectorSource provideTelemetryEvent(AppModule appModule, RootDetectionController rootDetector) {
    return Preconditions.checkNotNull(appModule.provideDetectorSource(rootDetector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
