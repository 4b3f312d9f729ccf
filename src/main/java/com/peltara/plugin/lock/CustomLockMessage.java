/*
 * Holds one lock-screen message as an immutable value: text, phone number, email, two flags and a
 * version. Equality and hashing cover all six fields, so two messages match only when every field
 * matches. It moves between components as a Parcelable: writeToParcel and the Parcel constructor
 * must handle the fields in the same order, and CREATOR is how Android rebuilds it from a parcel.
 */
package com.peltara.plugin.lock;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.peltara.androidcommons.util.ParcelUtils;

/**
 * A message to display on the LOCK screen.
 */
public class CustomLockMessage implements Parcelable {
    
    /**
     * The version of the message.
     */
    private final long version;
    
    /**
     * The text to display on the LOCK screen.
     */
    private final String text;

    /**
     * Customer service phone number.
     */
    private final String phoneNumber;

	/**
	 * Contact email; may be null, which equals, hashCode and toString all tolerate.
	 */
	private final String email;
	
	/**
	 * This flag and overrideLock below are each parcelled as a single byte, 1 for true and 0 for
	 * false.
	 */
	private final boolean takePhotos;

	private final boolean overrideLock;
    
    /**
     * Package-private, so only code in this package builds messages from values; version comes
     * last here though the parcel writes it first.
     */
    CustomLockMessage(final String text, final String phoneNumber, final String email, final boolean takePhotos,
	       final boolean overrideLock, final long version) {
        this.text = text;
	    this.phoneNumber = phoneNumber;
	    this.email = email;
	    this.takePhotos = takePhotos;
	    this.overrideLock = overrideLock;
	    this.version = version;
    }

	/**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @return the phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }
	
	 /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aThat) {
        if (aThat == null) {
            return false;
        }
        
        if (aThat == this) {
            return true;
        }

        if (!(aThat instanceof CustomLockMessage)) {
            return false;
        }

        CustomLockMessage that = (CustomLockMessage) aThat;

        // custom equality check here.
        return that.version == this.version
                && TextUtils.equals(that.text, this.text) 
                && TextUtils.equals(that.phoneNumber, this.phoneNumber)
				&& TextUtils.equals(that.email, this.email)
				&& that.takePhotos == this.takePhotos
				&& that.overrideLock == this.overrideLock; 
    }

    /**
     * @return the message
     */
    public String getText() {
        return text;
    }


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal messages hash equally; the (int) cast keeps
		// only the low 32 bits of version, so version 4294967297 contributes 1, the same as
		// version 1.
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) version;
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		result = prime * result + ((phoneNumber == null) ? 0 : phoneNumber.hashCode());
		result = prime * result + ((email == null) ? 0 : email.hashCode());
		result = prime * result + (takePhotos? 1 : 0);
		result = prime * result + (overrideLock? 1 : 0);
		return result;
	}

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null and empty fields both print as empty brackets, so the output cannot tell them
        // apart.
        StringBuilder bldr = new StringBuilder(CustomLockMessage.class.getName())
                .append("verison [").append(version).append("] ")
                .append("text [").append(TextUtils.isEmpty(text) ? "" : text).append("] ")
                .append("phoneNumber [").append(TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber)
                .append("] ")
				.append("email [").append(TextUtils.isEmpty(email) ? "" : email)
				.append("] ")
				.append("takePhotos [").append(takePhotos)
				.append("] ")
				.append("overrideLock [").append(overrideLock)
				.append("]");

        return bldr.toString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is version, text, phone, email, takePhotos, overrideLock; the Parcel
        // constructor reads in exactly this order, so reordering either side scrambles the fields.
        dest.writeLong(version);
        ParcelUtils.writeString(dest, text);
        ParcelUtils.writeString(dest, phoneNumber);
        ParcelUtils.writeString(dest, email);
        dest.writeByte(takePhotos ? (byte) 0x1 : 0x0);
        dest.writeByte(overrideLock ? (byte) 0x1 : 0x0);
    }

    public static final Parcelable.Creator<CustomLockMessage> CREATOR = new Parcelable.Creator<CustomLockMessage>() {
        @Override
        public CustomLockMessage createFromParcel(Parcel in) {
            return new CustomLockMessage(in);
        }

        @Override
        public CustomLockMessage[] newArray(int size) {
            return new CustomLockMessage[size];
        }
    };

    /**
     * Reads fields in writeToParcel order; any nonzero flag byte counts as true.
     */
    public CustomLockMessage(Parcel in) {
        version = in.readLong();
        text = ParcelUtils.readString(in);
        phoneNumber = ParcelUtils.readString(in);
        email = ParcelUtils.readString(in);
        takePhotos = in.readByte() != 0x0;
        overrideLock = in.readByte() != 0x0;
    }
}
