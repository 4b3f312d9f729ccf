/*
 * Stores TrustType as its constant name and reads it back with valueOf; unknown names map to
 * TRUST_TYPE_NONE.
 */
package com.peltara.networksecurity.factory.converter;

import com.peltara.networksecurity.provider.TrustType;

import de.greenrobot.dao.converter.PropertyConverter;

public class TrustTypeConverter implements PropertyConverter<TrustType, String> {
    @Override
    public TrustType convertToEntityProperty(String serialized) {
        try {
            return TrustType.valueOf(serialized);
        } catch (IllegalArgumentException e) {
            return TrustType.TRUST_TYPE_NONE;
        }
    }

    @Override
    public String convertToDatabaseValue(TrustType value) {
        // A null value throws NullPointerException here, because name() is called on it.
        return value.name();
    }
}
