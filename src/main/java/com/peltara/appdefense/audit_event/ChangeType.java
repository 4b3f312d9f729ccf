/*
 * Three change kinds, each carrying the protobuf enum number that getValue returns for encoding.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.ProtoEnum;

public enum ChangeType implements ProtoEnum {

  CREATED(1),

  UPDATED(2),

  DELETED(3);

  private final int value;

  private ChangeType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
