/*
 * Adapts telemetry components to MessageSizeEstimator. The deduplicator is wrapped in a new
 * ManifestDedupFilter, while the other three inputs are returned unchanged because each already is
 * a MessageSizeEstimator.
 */
package com.att.wifivpn.application;

import com.peltara.devicedata.hardware.HardwareCodec;
import com.peltara.metron.MessageSizeEstimator;
import com.peltara.newsroom.telemetry.reporter.configuration.ManifestDedupFilter;
import com.peltara.newsroom.telemetry.reporter.configuration.ManifestDeduplicator;
import com.peltara.newsroom.telemetry.firmware.FilesystemManifestDedupFilter;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrariesManifestEncoder;

public class TelemetryMapper {
  MessageSizeEstimator mapDeviceTelemetry(ManifestDeduplicator manifestDeduplicator) {
    // Each call allocates a new wrapper, so two calls with the same deduplicator yield two
    // distinct filter objects.
    return new ManifestDedupFilter(manifestDeduplicator);
  }

  MessageSizeEstimator mapDeviceDataTelemetry(HardwareCodec hardwareCodec) {
    return hardwareCodec;
  }

  MessageSizeEstimator mapFilesystemTelemetry(FilesystemManifestDedupFilter filesystemManifestDedupFilter) {
    return filesystemManifestDedupFilter;
  }

  MessageSizeEstimator mapEventTelemetry(LoadedLibrariesManifestEncoder loadedLibrariesManifestEncoder) {
    return loadedLibrariesManifestEncoder;
  }
}
