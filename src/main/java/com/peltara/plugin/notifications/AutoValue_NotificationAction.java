package com.peltara.plugin.notifications;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationAction extends $AutoValue_NotificationAction {
    /**
     * Fields are read in the order writeToParcel writes them: icon, title, intent.
     */
    public static final Parcelable.Creator<AutoValue_NotificationAction> CREATOR = new Parcelable.Creator<AutoValue_NotificationAction>() {
        @Override
        public AutoValue_NotificationAction createFromParcel(Parcel in) {
            int icon = in.readInt();
            String title = in.readString();
            PendingIntent intent = (PendingIntent) in.readParcelable(NotificationAction.class.getClassLoader());
            return new AutoValue_NotificationAction(icon, title, intent);
        }

        @Override
        public AutoValue_NotificationAction[] newArray(int size) {
            return new AutoValue_NotificationAction[size];
        }
    };

    AutoValue_NotificationAction(int icon, String title, PendingIntent intent) {
        super(icon, title, intent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getIcon());
        dest.writeString(getTitle());
        dest.writeParcelable(getIntent(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
