/*
 * Declares four optional Wire extensions of ChangeNotification, each attaching one message type
 * under its own tag: CelldataChange at 100, ClientChange at 200, HardwareChange at 300 and
 * SoftwareChange at 400. Each is built once as a static constant carrying its fully qualified
 * proto name. The private constructor keeps the holder class from being instantiated.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Extension;

public final class Ext_notifications {

  public static final Extension<ChangeNotification, CelldataChange> celldata =
      Extension
          .messageExtending(CelldataChange.class, ChangeNotification.class)
          .setName("bluffdale.messages.celldata").setTag(100).buildOptional();
  public static final Extension<ChangeNotification, ClientChange> client =
      Extension
          .messageExtending(ClientChange.class, ChangeNotification.class)
          .setName("bluffdale.messages.client").setTag(200).buildOptional();
  public static final Extension<ChangeNotification, HardwareChange> hardware =
      Extension
          .messageExtending(HardwareChange.class, ChangeNotification.class)
          .setName("bluffdale.messages.hardware").setTag(300).buildOptional();
  public static final Extension<ChangeNotification, SoftwareChange> software =
      Extension
          .messageExtending(SoftwareChange.class, ChangeNotification.class)
          .setName("bluffdale.messages.software").setTag(400).buildOptional();

  private Ext_notifications() {
  }
}
