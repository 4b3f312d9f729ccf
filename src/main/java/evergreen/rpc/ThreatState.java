/*
 * Protobuf enum of threat states OPEN, RESOLVED and IGNORED, numbered 1 to 3 on the wire.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum ThreatState implements ProtoEnum {
  OPEN(1),
  RESOLVED(2),
  IGNORED(3);

  private final int value;

  private ThreatState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
