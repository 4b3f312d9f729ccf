/*
 * Parcelable form of a full notification description. writeToParcel writes the nineteen properties
 * in a fixed sequence, and createFromParcel reads them back in exactly that sequence; if one side
 * changes without the other, every later field is misread. contentText, subText, category,
 * showWhen and autoCancel are each preceded by a presence flag. Nested parcelables and the action
 * list rely on the framework's own handling of null. The rebuilt values then go to the constructor
 * in the superclass's order.
 */
package com.peltara.plugin.notifications;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_NotificationDescription extends $AutoValue_NotificationDescription {
    public static final Parcelable.Creator<AutoValue_NotificationDescription> CREATOR = new Parcelable.Creator<AutoValue_NotificationDescription>() {
        @Override
        public AutoValue_NotificationDescription createFromParcel(Parcel in) {
            // A leading 0 means a value follows and 1 means null. So Boolean FALSE is read from
            // the pair 0,0 and null from the single int 1, and this inverted sense must match
            // writeToParcel.
            Boolean autoCancel = in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null;
            String title = in.readString();
            int icon = in.readInt();
            // Nested parcelables are loaded with this package's class loader so their CREATORs can
            // be found; the channel and the list entries are resolved the same way.
            Bitmap largeIcon = (Bitmap) in.readParcelable(NotificationDescription.class.getClassLoader());
            String contentText = in.readInt() == 0 ? in.readString() : null;
            String subText = in.readInt() == 0 ? in.readString() : null;
            int color = in.readInt();
            PendingIntent contentIntent = (PendingIntent) in.readParcelable(NotificationDescription.class.getClassLoader());
            PendingIntent deleteIntent = (PendingIntent) in.readParcelable(NotificationDescription.class.getClassLoader());
            int defaults = in.readInt();
            boolean ongoing = in.readInt() == 1;
            int visibility = in.readInt();
            NotificationChannelDescription channel = (NotificationChannelDescription) in.readParcelable(NotificationDescription.class.getClassLoader());
            // Reads the list that writeList stored, in the slot between the channel and the
            // priority.
            List<NotificationAction> actions = in.readArrayList(NotificationDescription.class.getClassLoader());
            int priority = in.readInt();
            Boolean showWhen = in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null;
            String category = in.readInt() == 0 ? in.readString() : null;
            int timeout = in.readInt();
            boolean onlyAlertOnce = in.readInt() == 1;
            return new AutoValue_NotificationDescription(autoCancel, title, icon, largeIcon, contentText, subText, color, contentIntent, deleteIntent, defaults, ongoing, visibility, channel, actions, priority, showWhen, category, timeout, onlyAlertOnce);
        }

        @Override
        public AutoValue_NotificationDescription[] newArray(int size) {
            return new AutoValue_NotificationDescription[size];
        }
    };

    AutoValue_NotificationDescription(Boolean autoCancel, String title, int icon, Bitmap largeIcon, String contentText, String subText, int color, PendingIntent contentIntent, PendingIntent deleteIntent, int defaults, boolean ongoing, int visibility, NotificationChannelDescription channel, List<NotificationAction> actions, int priority, Boolean showWhen, String category, int timeout, boolean onlyAlertOnce) {
        super(autoCancel, title, icon, largeIcon, contentText, subText, color, contentIntent, deleteIntent, defaults, ongoing, visibility, channel, actions, priority, showWhen, category, timeout, onlyAlertOnce);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The null flag comes first: 1 when absent, otherwise 0 followed by the value, which for a
        // Boolean is 1 for true and 0 for false.
        if (getAutoCancel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getAutoCancel().booleanValue() ? 1 : 0);
        }
        // The title has no presence flag; writeString records null by itself.
        dest.writeString(getTitle());
        dest.writeInt(getIcon());
        dest.writeParcelable(getLargeIcon(), flags);
        if (getContentText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getContentText());
        }
        if (getSubText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSubText());
        }
        dest.writeInt(getColor());
        dest.writeParcelable(getContentIntent(), flags);
        dest.writeParcelable(getDeleteIntent(), flags);
        dest.writeInt(getDefaults());
        dest.writeInt(isOngoing() ? 1 : 0);
        dest.writeInt(getVisibility());
        dest.writeParcelable(getChannel(), flags);
        // The action list is written element by element with writeList, and each
        // NotificationAction goes in as a Parcelable.
        dest.writeList(getActions());
        dest.writeInt(getPriority());
        if (getShowWhen() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getShowWhen().booleanValue() ? 1 : 0);
        }
        if (getCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategory());
        }
        dest.writeInt(getTimeout());
        // onlyAlertOnce fills the last slot, matching the final read in createFromParcel.
        dest.writeInt(isOnlyAlertOnce() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
