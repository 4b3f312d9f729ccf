/*
 * Lists telemetry categories as protobuf enum values, each carrying the fixed number that getValue
 * returns.
 */
package common;

import com.squareup.wire.ProtoEnum;

public enum TelemetryType implements ProtoEnum {
  /**
   * UNKNOWN takes 0. Encoded data carries these numbers, so existing constants must not be
   * renumbered.
   */
  UNKNOWN(0),
  DEVICE_DATA(1),
  RISKY_CONFIG(2),
  SOFTWARE(3),
  DEVICE_PERMISSIONS(4),
  DEVICE_SETTINGS(5),
  CLIENT(6),
  NETWORK_CONNECTION_STATE(7);

  private final int value;

  private TelemetryType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
