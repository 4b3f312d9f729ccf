/*
 * Protobuf enum of metadata keys with one constant, PLATFORM, whose wire number 1 is returned by
 * getValue.
 */
package com.peltara.bluffdale.messages.security_telemetry;

import com.squareup.wire.ProtoEnum;

public enum SecurityTelemetryMetadataKey
  implements ProtoEnum {
  PLATFORM(1),
  ;

  private final int value;

  SecurityTelemetryMetadataKey(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
}
