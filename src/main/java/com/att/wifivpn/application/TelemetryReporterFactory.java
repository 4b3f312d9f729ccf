/*
 * Offers a static method that passes a LoadedLibrariesManifestEncoder to
 * TelemetryMapper.mapEventTelemetry, drops that call's result and returns the encoder itself as
 * the MessageSizeEstimator. A null encoder reaches the mapper before the check throws.
 */
package com.att.wifivpn.application;

import com.peltara.metron.MessageSizeEstimator;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrariesManifestEncoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TelemetryReporterFactory implements Factory<MessageSizeEstimator> {
    public static MessageSizeEstimator provideMessageSizeEstimator(TelemetryMapper mapper, LoadedLibrariesManifestEncoder encoder) {
        mapper.mapEventTelemetry(encoder);
        Preconditions.checkNotNull(encoder, "Cannot return null from a non-@Nullable @Provides method");
        return encoder;
    }
}
