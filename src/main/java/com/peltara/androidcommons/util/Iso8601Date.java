package com.peltara.androidcommons.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.util.Date;

/**
 * Encapsulation of a date and its ISO-8601 string format.
 */
public class Iso8601Date implements Parcelable {

    private final Date date;

    /**
     * Create an instance representing the time in milliseconds since the epoch.
     *
     * @param timeMillis the time in milliseconds since the epoch
     *                   (see {@link System#currentTimeMillis()})
     */
    public Iso8601Date(long timeMillis) {
        // Any long is accepted, including negative values for times before the epoch.
        this.date = new Date(timeMillis);
    }

    /**
     * Create an instance representing the given ISO-8601 date string.
     *
     * @param iso8601DateStr the date in ISO-8601 string format
     * @throws ParseException when iso8601DateStr is null or not properly formatted
     */
    public Iso8601Date(String iso8601DateStr) throws ParseException {
        // A null string is reported as a ParseException at offset 0, not as a
        // NullPointerException.
        if (iso8601DateStr == null) {
            throw new ParseException("Null date string provided", 0);
        }
        this.date = DateUtils.parseUtcIso8601(iso8601DateStr);
    }

    public Date getDate() {
        // Return a copy so the internal date cannot be modified
        return (Date) date.clone();
    }

    /**
     * Get the date in ISO 8601 string format.
     *
     * @return the ISO 8601 formatted date
     * @see DateUtils#formatUtcIso8601(Date)
     */
    public String formatIso8601() {
        return DateUtils.formatUtcIso8601(date);
    }

    @Override
    public String toString() {
        // The string form is the ISO-8601 text, so concatenation and logging show that format.
        return formatIso8601();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read exactly what writeToParcel writes: one long of epoch milliseconds.
     */
    public Iso8601Date(Parcel in) {
        date = new Date(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the millisecond value is stored, which is all the object holds.
        dest.writeLong(date.getTime());
    }

    public static final Creator<Iso8601Date> CREATOR = new Creator<Iso8601Date>() {
        @Override
        public Iso8601Date createFromParcel(Parcel source) {
            return new Iso8601Date(source);
        }

        @Override
        public Iso8601Date[] newArray(int size) {
            return new Iso8601Date[size];
        }
    };
}
