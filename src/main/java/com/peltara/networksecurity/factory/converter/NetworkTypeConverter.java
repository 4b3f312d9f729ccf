/*
 * Stores NetworkType as its constant name; any stored name with no matching constant reads back as
 * NETWORK_TYPE_MOBILE rather than failing.
 */
package com.peltara.networksecurity.factory.converter;

import com.peltara.networksecurity.provider.NetworkType;

import de.greenrobot.dao.converter.PropertyConverter;

public class NetworkTypeConverter implements PropertyConverter<NetworkType, String> {
    @Override
    public NetworkType convertToEntityProperty(String serialized) {
        try {
            return NetworkType.valueOf(serialized);
        } catch (IllegalArgumentException e) {
            return NetworkType.NETWORK_TYPE_MOBILE;
        }
    }

    @Override
    public String convertToDatabaseValue(NetworkType value) {
        // Renaming a constant changes the stored text, so rows written earlier fall into the catch
        // branch on read.
        return value.name();
    }
}
