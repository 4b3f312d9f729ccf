/*
 * Makes TaskInfo values Parcelable by writing its twenty fields to a Parcel and reading them back
 * through CREATOR into the package-private constructor, which hands them all to the superclass.
 * Reads must follow exactly the order and types of writeToParcel, since a Parcel carries no field
 * names. Booleans travel as int 1 or 0, the creation Date as a Serializable and the extras as a
 * nested Parcelable.
 */
package com.peltara.acron.scheduler.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_TaskInfo extends $AutoValue_TaskInfo {

  public static final Parcelable.Creator<AutoValue_TaskInfo> CREATOR
          = new Parcelable.Creator<AutoValue_TaskInfo>() {
    @Override
    public AutoValue_TaskInfo createFromParcel(Parcel parcel) {
      // The argument order here mirrors both writeToParcel and the constructor; adding or
      // reordering a field in one place but not the others shifts every later read.
      return new AutoValue_TaskInfo(
              parcel.readString(),
              parcel.readLong(),
              parcel.readString(),
              (Date) parcel.readSerializable(),
              (TaskExtra) parcel.readParcelable(TaskInfo.class.getClassLoader()),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt(),
              parcel.readInt() == 1,
              parcel.readInt() == 1,
              parcel.readInt() == 1,
              parcel.readLong(),
              parcel.readInt() == 1,
              parcel.readLong(),
              parcel.readLong(),
              parcel.readLong(),
              parcel.readInt() == 1,
              parcel.readInt() == 1,
              parcel.readInt() == 1,
              parcel.readInt() == 1
      );
    }

    @Override
    public AutoValue_TaskInfo[] newArray(int size) {
      return new AutoValue_TaskInfo[size];
    }
  };

  AutoValue_TaskInfo(
          String executorName,
          long id,
          String tag,
          Date createdAt,
          TaskExtra extra,
          int networkType,
          int backoffPolicy,
          int maxRetries,
          boolean requiresCharging,
          boolean requiresDeviceIdle,
          boolean isPeriodic,
          long minLatencyMillis,
          boolean isPersisted,
          long initialBackoffMillis,
          long maxLatencyMillis,
          long flexMillis,
          boolean requiresBatteryNotLow,
          boolean requiresStorageNotLow,
          boolean replaceCurrent,
          boolean runImmediately
  ) {
    super(executorName, id, tag, createdAt, extra, networkType, backoffPolicy, maxRetries, requiresCharging,
          requiresDeviceIdle, isPeriodic, minLatencyMillis, isPersisted, initialBackoffMillis, maxLatencyMillis,
          flexMillis, requiresBatteryNotLow, requiresStorageNotLow, replaceCurrent, runImmediately);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(executorName());
    parcel.writeLong(id());
    parcel.writeString(tag());
    // Written as a Serializable, so createFromParcel must cast readSerializable back to Date.
    parcel.writeSerializable(createdAt());
    parcel.writeParcelable(extra(), flags);
    parcel.writeInt(networkType());
    parcel.writeInt(backoffPolicy());
    parcel.writeInt(maxRetries());
    parcel.writeInt(requiresCharging() ? 1 : 0);
    parcel.writeInt(requiresDeviceIdle() ? 1 : 0);
    parcel.writeInt(isPeriodic() ? 1 : 0);
    parcel.writeLong(minLatencyMillis());
    parcel.writeInt(isPersisted() ? 1 : 0);
    parcel.writeLong(initialBackoffMillis());
    parcel.writeLong(maxLatencyMillis());
    parcel.writeLong(flexMillis());
    parcel.writeInt(requiresBatteryNotLow() ? 1 : 0);
    parcel.writeInt(requiresStorageNotLow() ? 1 : 0);
    parcel.writeInt(replaceCurrent() ? 1 : 0);
    parcel.writeInt(runImmediately() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special objects such as file descriptors.
    return 0;
  }

}
