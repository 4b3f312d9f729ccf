/*
 * Value object that pairs a network type number with a name; it is compared by both fields and
 * passed between Android components as a Parcelable. UNKNOWN is the shared placeholder, with type
 * 8 and an empty name.
 */
package com.peltara.networksecurity.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Identifies a network by its type and name.
 */
public class NetworkIdentity implements Parcelable {
    public static final NetworkIdentity UNKNOWN = new NetworkIdentity(8, "");
    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel. It delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<NetworkIdentity> CREATOR = new Parcelable.Creator<NetworkIdentity>() {
        @Override
        public NetworkIdentity createFromParcel(final Parcel source) {
            return new NetworkIdentity(source);
        }

        @Override
        public NetworkIdentity[] newArray(final int size) {
            return new NetworkIdentity[size];
        }
    };
    /**
     * Network type, as reported by the OS.
     */
    final int networkType;
    /**
     * Network name for the network type. In case of Wi-Fi, will contain the SSID.
     */
    final String networkName;

    NetworkIdentity(int networkType, String networkName) {
        this.networkType = networkType;
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNetworkType() {
        return networkType;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkIdentity)) {
            return false;
        }

        final NetworkIdentity that = (NetworkIdentity) other;

        // Names are compared null-safely, so two identities with the same type and null names are
        // equal.
        return networkType == that.networkType &&
                (networkName == null ? that.networkName == null : networkName.equals(that.networkName));
    }

    @Override
    public int hashCode() {
        int result = networkType;
        // Hashes the same two fields that equals compares, so equal identities get equal hash
        // codes. For example, type 1 with a null name hashes to 31.
        result = 31 * result + (networkName == null ? 0 : networkName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NetworkIdentity{" +
                "mNetworkName='" + networkName + '\'' +
                ", mNetworkType=" + networkType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order, int then string, must match the reads in the Parcel constructor, or the
        // fields are mixed up when unmarshalled.
        dest.writeInt(networkType);
        dest.writeString(networkName);
    }

    NetworkIdentity(final Parcel source) {
        networkType = source.readInt();
        networkName = source.readString();
    }
}
