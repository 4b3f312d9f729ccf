/*
 * Stand-in for org.strongswan.android.data.VpnType of the strongSwan VPN client for Android (an app,
 * never published as a library). Written from the project's callers: the two IKEv2 types it
 * configures, their identifier (written into the daemon's settings) and the feature query.
 */
package org.strongswan.android.data;

import java.util.EnumSet;

public enum VpnType {
    IKEV2_EAP("ikev2-eap", EnumSet.of(VpnTypeFeature.USER_PASS)),
    IKEV2_CERT("ikev2-cert", EnumSet.noneOf(VpnTypeFeature.class));

    public enum VpnTypeFeature {
        /** the type authenticates with a user name and password */
        USER_PASS,
        /** bring-your-own-device assessment (TNC) is wanted */
        BYOD
    }

    private final String mIdentifier;
    private final EnumSet<VpnTypeFeature> mFeatures;

    VpnType(String identifier, EnumSet<VpnTypeFeature> features) {
        mIdentifier = identifier;
        mFeatures = features;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public boolean has(VpnTypeFeature feature) {
        return mFeatures.contains(feature);
    }

    /** The type with the given identifier, or null (used to read stored profiles back). */
    public static VpnType fromIdentifier(String identifier) {
        for (VpnType type : values()) {
            if (type.mIdentifier.equals(identifier)) {
                return type;
            }
        }
        return null;
    }
}
