/*
 * Lists device states, each bound to the integer code that getValue hands to the Wire protobuf
 * encoder; the codes run from 0 to 8 with no gaps.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum DeviceState implements ProtoEnum {
  PENDING(0),
  SECURED(1),
  THREATS_DETECTED(2),
  LOW_SEVERITY(3),
  MEDIUM_SEVERITY(4),
  HIGH_SEVERITY(5),
  DEACTIVATED(6),
  DELETED(7),
  ACTIVATED(8);

  private final int value;

  private DeviceState(int value) {
    this.value = value;  
  }

  @Override
  public int getValue() {
    return value;
  }
}
