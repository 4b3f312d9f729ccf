package com.peltara.crypto;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;

/**
 * Names the key pair that wraps stored secret keys: the key store alias and the subject of its
 * self-signed certificate. Its text form (toString) is JSON, which the JSON constructor reads back.
 */
public class DeviceIdentity {
    /** Serial number of the self-signed certificate KeyPairFactory creates. */
    static final BigInteger SERIAL_NUMBER = BigInteger.ONE;

    private static final String ALIAS = "alias";
    private static final String ORGANIZATIONAL_UNIT = "ou";
    private static final String COMMON_NAME = "cn";

    private final String alias;
    private final String organizationalUnit;
    private final String commonName;

    public DeviceIdentity(String alias, String organizationalUnit, String commonName) {
        this.alias = alias;
        this.organizationalUnit = organizationalUnit;
        this.commonName = commonName;
    }

    /**
     * Reads the JSON written by toString.
     *
     * @throws JSONException when the text is not such JSON
     */
    public DeviceIdentity(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.alias = object.getString(ALIAS);
        this.organizationalUnit = object.getString(ORGANIZATIONAL_UNIT);
        this.commonName = object.getString(COMMON_NAME);
    }

    public String getAlias() {
        return alias;
    }

    public String getOrganizationalUnit() {
        return organizationalUnit;
    }

    public String getCommonName() {
        return commonName;
    }

    /** The certificate subject, e.g. "CN=rest_cn, OU=rest_ou". */
    public String getSubject() {
        return String.format("CN=%s, OU=%s", commonName, organizationalUnit);
    }

    public String getSerialNumber() {
        return SERIAL_NUMBER.toString();
    }

    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .put(ALIAS, alias)
                    .put(ORGANIZATIONAL_UNIT, organizationalUnit)
                    .put(COMMON_NAME, commonName)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
