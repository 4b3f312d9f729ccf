/*
 * Protocol enum of equipment identifier kinds; each constant carries the integer getValue returns
 * as its wire value, numbered 0 to 13 in declaration order.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.ProtoEnum;

/**
 * Kinds of equipment identifiers.
 */
public enum EquipmentIdType
  implements ProtoEnum {
  IMEI(0),
  ANDROID_ID_MD5(1),
  IOS_DEVICE_DETAILS(2),
  IOS_UDID_MD5(3),
  ANDROID_SERIAL_NUMBER_SHA2(4),
  MAC_ADDRESS_SHA2(5),
  IMEI_SHA2(6),
  ACE_DEVICE_UDID_SHA2(7),
  AAD_DEVICE_GUID_SHA2(8),
  ANDROID_ID_SHA2(9),
  IOS_UDID_SHA2(10),
  MAAS360_CSN(11),
  GSERVICES_ID(12),
  MDM_CORRELATION_ID(13);
  private final int value;

  private EquipmentIdType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }
}
