/*
 * Enumerates kinds of anomaly signal as a Wire protobuf enum, with each constant carrying the wire
 * number 1 through 14 that getValue returns for encoding.
 */
package com.peltara.bluffdale.enums;

import com.squareup.wire.ProtoEnum;

public enum AnomalousFirmwareSignal
    implements ProtoEnum {
  CONFIGURATION(1),
  FILESYSTEM(2),
  PROCESS(3),
  FRAMEWORKS(4),
  KERNEL_EXTENSIONS(5),
  APPLICATIONS(6),
  PROCESS_INTEGRITY(7),
  SOCKETS(8),
  SAFETY_NET(9),
  MOUNT_POINT(10),
  NETLINK_SOCKETS(11),
  PROC_AUDIT_SCAN(12),
  SLASH_DEV_SCAN(13),
  PROC_PID_SCAN(14);
  
  private final int value;
  
  private AnomalousFirmwareSignal(int value) {
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }
}
