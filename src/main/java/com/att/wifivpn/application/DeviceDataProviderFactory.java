/*
 * Returns the given HardwareCodec itself as a MessageSizeEstimator.
 * TelemetryMapper.mapDeviceDataTelemetry returns its argument and that result is discarded here,
 * so the mapper call does not change the output.
 */
package com.att.wifivpn.application;

import com.peltara.devicedata.hardware.HardwareCodec;
import com.peltara.metron.MessageSizeEstimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceDataProviderFactory implements Factory<MessageSizeEstimator> {
  public static MessageSizeEstimator provideDeviceData(TelemetryMapper telemetryMapper, HardwareCodec hardwareCodec) {
    telemetryMapper.mapDeviceDataTelemetry(hardwareCodec);
    Preconditions.checkNotNull(hardwareCodec,
        "Cannot return null from a non-@Nullable @Provides method");
    return hardwareCodec;
  }
}
