package policy;

import com.squareup.wire.ProtoEnum;

/**
 * Values equal ordinals here, but encoding uses getValue.
 */
public enum PolicyState implements ProtoEnum {

  INACTIVE(0),
  ACTIVE(1),
  MONITOR(2);

  private final int value;

  private PolicyState(int value) {
    this.value = value;
  }

  /**
   * Return the constant value of this enum.
   */
  public int getValue() {
    return value;
  }
}
