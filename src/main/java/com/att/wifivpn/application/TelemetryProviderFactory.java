/*
 * Returns the given FilesystemManifestDedupFilter itself as a MessageSizeEstimator.
 * TelemetryMapper.mapFilesystemTelemetry returns its argument and that result is discarded here,
 * so the mapper call does not change the output.
 */
package com.att.wifivpn.application;

import com.peltara.metron.MessageSizeEstimator;
import com.peltara.newsroom.telemetry.firmware.FilesystemManifestDedupFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TelemetryProviderFactory implements Factory<MessageSizeEstimator> {
  public static MessageSizeEstimator provideTelemetryProvider(TelemetryMapper telemetryMapper, FilesystemManifestDedupFilter filesystemManifestDedupFilter) {
    telemetryMapper.mapFilesystemTelemetry(filesystemManifestDedupFilter);
    Preconditions.checkNotNull(filesystemManifestDedupFilter,
        "Cannot return null from a non-@Nullable @Provides method");
    return filesystemManifestDedupFilter;
  }
}
