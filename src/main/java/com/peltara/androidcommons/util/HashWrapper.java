/*
 * Compares wrapped objects only by the decimal string of their hashCode(). Distinct objects whose
 * hash codes collide therefore count as equal, and two null-valued wrappers are equal because
 * StringUtils.equals treats null and null as equal.
 */
package com.peltara.androidcommons.util;

import org.apache.commons.lang3.StringUtils;

/**
 * A wrapper to compare objects by their hash codes.
 *
 */
public class HashWrapper {
    private Object value;

    public HashWrapper(Object value) {
        this.value = value;
    }

    public String hashString() {
        if (null != value) {
            return Integer.toString(value.hashCode());
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HashWrapper.class != obj.getClass()) {
            return false;
        }
        HashWrapper other = (HashWrapper) obj;

        return StringUtils.equals(hashString(), other.hashString());
    }

    @Override
    public int hashCode() {
        // A null value uses 3 here, giving 93. Equal hash strings always mean equal ints, so this
        // stays consistent with equals.
        return (null != value ? value.hashCode() : 3) * 31;
    }

}
