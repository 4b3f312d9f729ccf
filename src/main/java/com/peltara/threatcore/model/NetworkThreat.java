package com.peltara.threatcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A threat found on a network: the kind of network, its name and its id beside the common threat
 * values.
 */
public abstract class NetworkThreat extends Threat
{
    private final NetworkType networkType;
    private final String networkName;
    private final int networkId;

    public NetworkThreat(String id, NetworkType networkType, String networkName, int networkId, Date detectedAt,
        Date closedAt, String summary, int severity)
    {
        super(id, detectedAt, closedAt != null, closedAt, summary, null, severity, ThreatSource.LOCAL.getValue(), null);
        this.networkType = networkType;
        this.networkName = networkName;
        this.networkId = networkId;
    }

    public enum NetworkType implements Parcelable
    {
        NETWORK_TYPE_WIFI("wifi"),
        NETWORK_TYPE_MOBILE("mobile"),
        NETWORK_TYPE_VPN("vpn");

        private final String name;

        private NetworkType(String name)
        {
            this.name = name;
        }

        /**
         * Matches the stored lowercase name exactly and is case-sensitive. "wifi" gives
         * NETWORK_TYPE_WIFI, while "WiFi", an unlisted name or null throws IllegalArgumentException.
         */
        public static NetworkType fromName(String name)
        {
            for (NetworkType nt : NetworkType.values())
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

        public static final Creator<NetworkType> CREATOR = new Creator<NetworkType>()
        {
            @Override
            public NetworkType createFromParcel(Parcel source)
            {
                // An int outside 0 to 2 throws ArrayIndexOutOfBoundsException.
                return NetworkType.values()[source.readInt()];
            }

            @Override
            public NetworkType[] newArray(int size)
            {
                return new NetworkType[size];
            }
        };
    }
}
