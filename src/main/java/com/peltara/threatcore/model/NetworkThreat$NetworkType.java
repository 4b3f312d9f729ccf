package com.peltara.threatcore.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum NetworkThreat$NetworkType implements Parcelable
{
    NETWORK_TYPE_WIFI("wifi"),
    NETWORK_TYPE_MOBILE("mobile"),
    NETWORK_TYPE_VPN("vpn");

    private final String name;

    private NetworkThreat$NetworkType(String name)
    {
        this.name = name;
    }

    /**
     * Matches the stored lowercase name exactly and is case-sensitive. "wifi" gives
     * NETWORK_TYPE_WIFI, while "WiFi", an unlisted name or null throws IllegalArgumentException.
     */
    public static NetworkThreat$NetworkType fromName(String name)
    {
        for (NetworkThreat$NetworkType nt : NetworkThreat$NetworkType.values())
        {
            if (nt.getName().equals(name))
            {
                return nt;
            }
        }
        throw new IllegalArgumentException("Invalid network type " + name);
    }

    public String getName()
    {
        return this.name;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Only the ordinal is parcelled, so reordering or inserting constants changes how earlier
        // parcels are read.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<NetworkThreat$NetworkType> CREATOR = new Creator<NetworkThreat$NetworkType>()
    {
        @Override
        public NetworkThreat$NetworkType createFromParcel(Parcel source)
        {
            // An int outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return NetworkThreat$NetworkType.values()[source.readInt()];
        }

        @Override
        public NetworkThreat$NetworkType[] newArray(int size)
        {
            return new NetworkThreat$NetworkType[size];
        }
    };
}
