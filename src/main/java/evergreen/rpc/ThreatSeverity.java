/*
 * Protobuf enum of three severity levels numbered 1 to 3 for the wire, with no 0 value.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum ThreatSeverity implements ProtoEnum {
  LOW(1),
  MEDIUM(2),
  HIGH(3);

  private final int value;

  private ThreatSeverity(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
