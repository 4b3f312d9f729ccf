/*
 * Offers a static method that gets a MessageSizeEstimator from TelemetryMapper.mapDeviceTelemetry
 * given a ManifestDeduplicator, throwing NullPointerException on null. It takes no AppModule, and
 * the abstract class defines no get().
 */
package com.att.wifivpn.application;

import com.peltara.metron.MessageSizeEstimator;
import com.peltara.newsroom.telemetry.reporter.configuration.ManifestDeduplicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTelemetryEventFactory implements Factory<MessageSizeEstimator> {
   public static MessageSizeEstimator provideTelemetryEvent(TelemetryMapper mapper, ManifestDeduplicator deduplicator) {
      MessageSizeEstimator estimator = mapper.mapDeviceTelemetry(deduplicator);
      Preconditions.checkNotNull(estimator, "Cannot return null from a non-@Nullable @Provides method");
      return estimator;
   }
}
