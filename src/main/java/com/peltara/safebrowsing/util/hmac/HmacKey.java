/*
 * Holds an HMAC key as a plain Gson model: algorithm, guid and value are mapped to JSON names, and
 * version is set from inside the package. equals and hashCode use the same four fields.
 */
package com.peltara.safebrowsing.util.hmac;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Model of an HMAC key.
 */
public class HmacKey {
    @SerializedName("algorithm")
    private String algorithm;
    @SerializedName("guid")
    private String guid;

    public String getAlgorithm() {
        return this.algorithm;
    }

    /**
     * Has no SerializedName, but Gson's default handling still serializes it under the field name
     * version.
     */
    private long version;

    long getVersion() {
        return this.version;
    }

    public String getGuid() {
        return this.guid;
    }

    @SerializedName("value")
    private String value;

    void setVersion(long version) {
        this.version = version;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Compares the exact class, so an instance of a subclass is never equal to a HmacKey.
        if (HmacKey.class != obj.getClass()) {
            return false;
        }

        HmacKey that = (HmacKey) obj;
        EqualsBuilder equals = new EqualsBuilder();
        equals.append(this.algorithm, that.algorithm);
        equals.append(this.guid, that.guid);
        equals.append(this.value, that.value);
        equals.append(this.version, that.version);

        return equals.isEquals();
    }

    @Override
    public int hashCode() {

        // 17 and 37 are the builder's seed and multiplier. Appending the same fields as equals
        // keeps equal keys at equal hash codes.
        HashCodeBuilder hashcode = new HashCodeBuilder(17, 37);
        hashcode.append(this.algorithm);
        hashcode.append(this.guid);
        hashcode.append(this.value);
        hashcode.append(this.version);

        return hashcode.toHashCode();
    }
}
