/*
 * Names the device platform, mapping each constant to the integer code Wire serializes.
 */
package com.peltara.mtp.device;

import com.squareup.wire.ProtoEnum;

public enum Platform
  implements ProtoEnum
{
  IOS(1),
  ANDROID(2),
  UNKNOWN(3);
  
  private final int value;
  
  private Platform(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
}
