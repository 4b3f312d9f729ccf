/*
 * Makes a command record of four strings (command, commandId, source, payload) and a long
 * timestamp Parcelable, so it can cross Android Parcel boundaries, while the superclass holds the
 * values and accessors.
 */
package com.peltara.plugin.evsaza.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CommandIntent extends $AutoValue_CommandIntent {

  /**
   * Android finds this through the public static CREATOR field. createFromParcel must read in
   * exactly the order writeToParcel writes, four strings then the long, or values land in the
   * wrong fields.
   */
  public static final android.os.Parcelable.Creator<AutoValue_CommandIntent> CREATOR = new android.os.Parcelable.Creator<AutoValue_CommandIntent>() {
      @Override
      public AutoValue_CommandIntent createFromParcel(android.os.Parcel in) {
        return new AutoValue_CommandIntent(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readLong()
        );
      }

      @Override
      public AutoValue_CommandIntent[] newArray(int size) {
        return new AutoValue_CommandIntent[size];
      }
    };

  AutoValue_CommandIntent(
      String command,
      String commandId,
      String source,
      String payload,
      long timestamp) {
    super(command, commandId, source, payload, timestamp);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeString(command());
    dest.writeString(commandId());
    dest.writeString(source());
    dest.writeString(payload());
    dest.writeLong(timestamp());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
