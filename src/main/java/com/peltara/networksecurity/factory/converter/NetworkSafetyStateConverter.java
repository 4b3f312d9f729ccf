/*
 * Maps NetworkSafety to and from its enum constant name for greenDAO storage; an unrecognised
 * stored name such as "XYZ" reads back as NETWORK_SAFETY_UNKNOWN.
 */
package com.peltara.networksecurity.factory.converter;

import com.peltara.networksecurity.provider.NetworkSafety;

import de.greenrobot.dao.converter.PropertyConverter;

public class NetworkSafetyStateConverter implements PropertyConverter<NetworkSafety, String> {
    @Override
    public NetworkSafety convertToEntityProperty(String serialized) {
        try {
            // A null column value makes valueOf throw NullPointerException, which this catch does
            // not handle.
            return NetworkSafety.valueOf(serialized);
        } catch (IllegalArgumentException e) {
            return NetworkSafety.NETWORK_SAFETY_UNKNOWN;
        }
    }

    @Override
    public String convertToDatabaseValue(NetworkSafety value) {
        return value.name();
    }
}
