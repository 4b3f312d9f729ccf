/*
 * Parcelable form of a channel description. writeToParcel flattens the id, name, description,
 * importance and enabled flag, and CREATOR reads them back in that same order to call the
 * constructor. A Parcel is read by position, so the two methods must change together.
 */
package com.peltara.plugin.notifications;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationChannelDescription extends $AutoValue_NotificationChannelDescription {
    public static final Parcelable.Creator<AutoValue_NotificationChannelDescription> CREATOR = new Parcelable.Creator<AutoValue_NotificationChannelDescription>() {
        @Override
        public AutoValue_NotificationChannelDescription createFromParcel(Parcel in) {
            // Argument order matches the write order, and the enabled flag comes back true only
            // when the stored int is exactly 1.
            return new AutoValue_NotificationChannelDescription(in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt() == 1);
        }

        @Override
        public AutoValue_NotificationChannelDescription[] newArray(int size) {
            return new AutoValue_NotificationChannelDescription[size];
        }
    };

    AutoValue_NotificationChannelDescription(String id, String name, String description, int importance, boolean isEnabled) {
        super(id, name, description, importance, isEnabled);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeString(getDescription());
        dest.writeInt(getImportance());
        // Booleans travel as ints: true writes 1 and false writes 0.
        dest.writeInt(isEnabled() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
