/*
 * Holds one scanned network entry with plain accessors, and writes it to and rebuilds it from a
 * Parcel.
 */
package com.att.vpnsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for one scanned network. Fields cross the parcel in the fixed order name,
 * address, level, capabilities, frequency.
 */
public class AttVpnWifiScanResult implements Parcelable {
    private String address;
    private String name;
    private int level;
    private String capabilities;
    private int frequency;

    /**
     * Strings stay null and numbers zero until the setters fill them.
     */
    public AttVpnWifiScanResult(){}

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // Zero, because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(address);
        parcel.writeInt(level);
        parcel.writeString(capabilities);
        parcel.writeInt(frequency);
    }

    /**
     * Required by the Parcelable contract; createFromParcel hands off to the parcel constructor.
     */
    public static final Parcelable.Creator<AttVpnWifiScanResult>CREATOR=new Parcelable.Creator<AttVpnWifiScanResult>(){
        @Override
        public AttVpnWifiScanResult createFromParcel(Parcel in) {
            return new AttVpnWifiScanResult(in);
        }

        @Override
        public AttVpnWifiScanResult[] newArray(int size) {
            return new AttVpnWifiScanResult[size];
        }
    };
    /**
     * Reads must match writeToParcel field for field. A field added or moved in one place but not
     * the other shifts every later value.
     */
    public AttVpnWifiScanResult(Parcel parcel){
        this.name=parcel.readString();
        this.address= parcel.readString();
        this.level =parcel.readInt();
        this.capabilities = parcel.readString();
        this.frequency = parcel.readInt();


    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The security schemes of the network, as in ScanResult.capabilities. */
    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    /** The channel frequency in MHz. */
    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
}
