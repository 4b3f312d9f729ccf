/*
 * Maps each device protection status to the fixed integer that the protobuf ENUM wire format
 * carries, read back through getValue.
 */
package evergreen.rpc;

import com.squareup.wire.ProtoEnum;

public enum DeviceProtectionStatus implements ProtoEnum {
  INVALID(0),
  DISCONNECTED(1),
  UNINSTALLED(2);

  private final int value;

  private DeviceProtectionStatus(int value) {
    this.value = value;  
  }

  @Override
  public int getValue() {
    return value;
  }
}
