package com.peltara.androidcommons.util;

import android.os.Parcel;

/**
 * Writes and reads strings that may be null: a flag byte comes first, so null survives the trip.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeString(Parcel dest, String value) {
        dest.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            dest.writeString(value);
        }
    }

    public static String readString(Parcel in) {
        return in.readByte() != 0 ? in.readString() : null;
    }
}
