/*
 * Enumerates org states, each paired with the fixed integer that getValue returns through
 * ProtoEnum.
 */
package com.peltara.mtp.org;

import com.squareup.wire.ProtoEnum;

public enum OrgState implements ProtoEnum {
  ACTIVE(1),
  DELETED(2),
  SUSPENDED(3);

  private final int value;

  private OrgState(int value) {
    this.value = value;
  }

  public int getValue() { return value; }
}
