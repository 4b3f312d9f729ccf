/*
 * Holds the six fields of a VPN profile as an immutable value, with null-checked construction,
 * value-based equals and hashCode, and a mutable Builder that gathers fields and then creates a
 * GeneratedProfile. The getters carry Gson serialized names, and the CA list appears as
 * peerCaCertificates. Each Builder setter rejects null as it is called, while build reports every
 * unset field at once. The builder keeps the timestamp boxed so that "never set" can be told apart
 * from zero.
 */
package com.peltara.vpn.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValueProfile extends Profile {
    /**
     * Fields are checked in parameter order and checking stops at the first null, so a call with
     * both the gateway and the key null reports only ipsecGateway. The lists are stored as given,
     * with no copy, so a caller that later changes them also changes this profile and its hash.
     */
    AutoValueProfile(String ipsecGateway, String deviceCertificate, String devicePrivateKey,
                            List<String> caCertificates, List<String> excludedApps, long timestamp) {
        if (ipsecGateway == null) {
            throw new NullPointerException("Null ipsecGateway");
        } else {
            this.ipsecGateway = ipsecGateway;
            if (deviceCertificate == null) {
                throw new NullPointerException("Null deviceCertificate");
            } else {
                this.deviceCertificate = deviceCertificate;
                if (devicePrivateKey == null) {
                    throw new NullPointerException("Null devicePrivateKey");
                } else {
                    this.devicePrivateKey = devicePrivateKey;
                    if (caCertificates == null) {
                        throw new NullPointerException("Null caCertificates");
                    } else {
                        this.caCertificates = caCertificates;
                        if (excludedApps == null) {
                            throw new NullPointerException("Null excludedApps");
                        } else {
                            this.excludedApps = excludedApps;
                            this.timestamp = timestamp;
                        }
                    }
                }
            }
        }
    }

    /**
     * The serialized name differs from the getter name: the CA list is written and read as
     * peerCaCertificates.
     */
    @SerializedName("peerCaCertificates")
    public List<String> getCaCertificates() {
        return this.caCertificates;
    }

    @SerializedName("deviceCertificate")
    public String getDeviceCertificate() {
        return this.deviceCertificate;
    }

    @SerializedName("devicePrivateKey")
    public String getDevicePrivateKey() {
        return this.devicePrivateKey;
    }

    @SerializedName("excludedApps")
    public List<String> getExcludedApps() {
        return this.excludedApps;
    }

    @SerializedName("ipsecGateway")
    public String getIpsecGateway() {
        return this.ipsecGateway;
    }

    /**
     * Accepts any Profile, not only this class, and compares through its getters. Every field must
     * match, and lists compare by List.equals, which means the same elements in the same order.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof Profile) {
            Profile that = (Profile)object;
            return this.ipsecGateway.equals(that.getIpsecGateway())
                    && this.deviceCertificate.equals(that.getDeviceCertificate())
                    && this.devicePrivateKey.equals(that.getDevicePrivateKey())
                    && this.caCertificates.equals(that.getCaCertificates())
                    && this.excludedApps.equals(that.getExcludedApps())
                    && this.timestamp == that.getTimestamp();
        } else {
            return false;
        }
    }

    @SerializedName("timestamp")
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Multiplies by 1000003 and XORs in each field's hash in declaration order, so the same values
     * in swapped fields hash differently. The fields used here must stay the same as those
     * compared in equals.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ipsecGateway.hashCode();
        h *= 1000003;
        h ^= this.deviceCertificate.hashCode();
        h *= 1000003;
        h ^= this.devicePrivateKey.hashCode();
        h *= 1000003;
        h ^= this.caCertificates.hashCode();
        h *= 1000003;
        h ^= this.excludedApps.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into the int hash: the high 32 bits are XORed into the low
        // ones, and the compound assignment keeps only the low 32 bits. For timestamp 0x1_00000002
        // this gives 1 XOR 2 = 3 in the low word.
        h ^= this.timestamp >>> 32 ^ this.timestamp;
        return h;
    }

    public String toString() {
        return "Profile{ipsecGateway=" + this.ipsecGateway + ", deviceCertificate=" + this.deviceCertificate + ", devicePrivateKey=" + this.devicePrivateKey + ", caCertificates=" + this.caCertificates + ", excludedApps=" + this.excludedApps + ", timestamp=" + this.timestamp + "}";
    }

    private final String ipsecGateway;
    private final String deviceCertificate;
    private final String devicePrivateKey;
    private final List<String> caCertificates;
    private final List<String> excludedApps;
    private final long timestamp;

    static class Builder extends ProfileBuilder {

        @Override
        public ProfileBuilder setDeviceCertificate(String deviceCertificate) {
            if (deviceCertificate == null) {
                throw new NullPointerException("Null deviceCertificate");
            } else {
                this.deviceCertificate = deviceCertificate;
                return this;
            }
        }

        @Override
        public ProfileBuilder setDevicePrivateKey(String devicePrivateKey) {
            if (devicePrivateKey == null) {
                throw new NullPointerException("Null devicePrivateKey");
            } else {
                this.devicePrivateKey = devicePrivateKey;
                return this;
            }
        }

        @Override
        public ProfileBuilder setIpsecGateway(String ipsecGateway) {
            if (ipsecGateway == null) {
                throw new NullPointerException("Null ipsecGateway");
            } else {
                this.ipsecGateway = ipsecGateway;
                return this;
            }
        }

        @Override
        public ProfileBuilder setCaCertificates(List<String> caCertificates) {
            if (caCertificates == null) {
                throw new NullPointerException("Null caCertificates");
            } else {
                this.caCertificates = caCertificates;
                return this;
            }
        }

        @Override
        public ProfileBuilder setExcludedApps(List<String> excludedApps) {
            if (excludedApps == null) {
                throw new NullPointerException("Null excludedApps");
            } else {
                this.excludedApps = excludedApps;
                return this;
            }
        }

        /**
         * Boxes the primitive into the Long field, so any value, including 0, counts as set.
         */
        @Override
        public ProfileBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Collects the name of each unset field, each with a leading space, so that one exception
         * names every gap. With only the gateway set, the message reads "Missing required
         * properties: deviceCertificate devicePrivateKey caCertificates excludedApps timestamp".
         */
        @Override
        public Profile build() {
            String missing = "";
            if (this.ipsecGateway == null) {
                missing = missing + " ipsecGateway";
            }

            if (this.deviceCertificate == null) {
                missing = missing + " deviceCertificate";
            }

            if (this.devicePrivateKey == null) {
                missing = missing + " devicePrivateKey";
            }

            if (this.caCertificates == null) {
                missing = missing + " caCertificates";
            }

            if (this.excludedApps == null) {
                missing = missing + " excludedApps";
            }

            // Null here can only mean setTimestamp was never called, because that setter takes a
            // primitive and cannot store null.
            if (this.timestamp == null) {
                missing = missing + " timestamp";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // The boxed timestamp unboxes into the constructor's long parameter; the null
                // check above ensures this cannot throw.
                return new GeneratedProfile(this.ipsecGateway, this.deviceCertificate,
                        this.devicePrivateKey, this.caCertificates, this.excludedApps, this.timestamp);
            }
        }

        private String ipsecGateway;
        private String deviceCertificate;
        private String devicePrivateKey;
        private List<String> caCertificates;
        private List<String> excludedApps;
        /**
         * Boxed so that an unset timestamp stays null instead of defaulting to 0.
         */
        private Long timestamp;

    }
}
