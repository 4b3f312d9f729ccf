/*
 * Enumerates two client kinds, each with a fixed integer that Wire uses as its protobuf value.
 */
package com.peltara.mtp.device;

import com.squareup.wire.ProtoEnum;

public enum ClientType
  implements ProtoEnum
{
  L4W(1),
  ESDK(2);
  
  private final int value;
  
  private ClientType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
