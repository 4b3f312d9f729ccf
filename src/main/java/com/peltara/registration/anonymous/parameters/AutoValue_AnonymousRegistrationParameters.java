/*
 * Holds the concrete field values behind AnonymousRegistrationParameters and gives them value
 * semantics. Instances come from the nested Builder, whose build method checks that host, port,
 * msisdnTokenV2, locale, timeZone and deviceOS are set before calling the private constructor; the
 * other six fields may be null. Getters return the stored references, and equals, hashCode and
 * toString go through the fields in the same order. The required string fields are compared and
 * hashed without null checks, which holds because the setters and build keep them non-null.
 */
package com.peltara.registration.anonymous.parameters;

final class AutoValue_AnonymousRegistrationParameters extends AnonymousRegistrationParameters {
    /**
     * host, msisdnTokenV2, locale, timeZone and deviceOS are never null once built; referrer,
     * pushTokenType, pushToken, endPoint, path and serviceProvisioningEligible may be null.
     */
    private final String host;
    private final int port;
    private final String referrer;
    private final String msisdnTokenV2;
    private final String locale;
    private final String timeZone;
    private final String deviceOS;
    private final String pushTokenType;
    private final String pushToken;
    private final String endPoint;
    private final String path;
    private final Boolean serviceProvisioningEligible;

    /**
     * Private, so only Builder.build creates instances; it stores the arguments as given and does
     * no checks of its own.
     */
    private AutoValue_AnonymousRegistrationParameters(String host, int port, String referrer, String msisdnTokenV2,
            String locale, String timeZone, String deviceOS, String pushTokenType, String pushToken, String endPoint,
            String path, Boolean serviceProvisioningEligible) {
        this.host = host;
        this.port = port;
        this.referrer = referrer;
        this.msisdnTokenV2 = msisdnTokenV2;
        this.locale = locale;
        this.timeZone = timeZone;
        this.deviceOS = deviceOS;
        this.pushTokenType = pushTokenType;
        this.pushToken = pushToken;
        this.endPoint = endPoint;
        this.path = path;
        this.serviceProvisioningEligible = serviceProvisioningEligible;
    }

    @Override
    public String getEndPoint() {
        return endPoint;
    }

    @Override
    public String getDeviceOS() {
        return deviceOS;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getMsisdnTokenV2() {
        return msisdnTokenV2;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getPushToken() {
        return pushToken;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getPushTokenType() {
        return pushTokenType;
    }

    @Override
    public String getReferrer() {
        return referrer;
    }

    @Override
    public Boolean getServiceProvisioningEligible() {
        return serviceProvisioningEligible;
    }

    @Override
    public String getTimeZone() {
        return timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AnonymousRegistrationParameters and reads the other object through its
        // getters, so a different subclass holding the same values compares equal.
        if (o instanceof AnonymousRegistrationParameters) {
            AnonymousRegistrationParameters that = (AnonymousRegistrationParameters) o;
            // Required fields use equals directly, while each nullable field counts as equal when
            // both sides are null or when equals matches.
            return host.equals(that.getHost())
                    && port == that.getPort()
                    && (referrer == null ? that.getReferrer() == null : referrer.equals(that.getReferrer()))
                    && msisdnTokenV2.equals(that.getMsisdnTokenV2())
                    && locale.equals(that.getLocale())
                    && timeZone.equals(that.getTimeZone())
                    && deviceOS.equals(that.getDeviceOS())
                    && (pushTokenType == null ? that.getPushTokenType() == null
                            : pushTokenType.equals(that.getPushTokenType()))
                    && (pushToken == null ? that.getPushToken() == null : pushToken.equals(that.getPushToken()))
                    && (endPoint == null ? that.getEndPoint() == null : endPoint.equals(that.getEndPoint()))
                    && (path == null ? that.getPath() == null : path.equals(that.getPath()))
                    && (serviceProvisioningEligible == null ? that.getServiceProvisioningEligible() == null
                            : serviceProvisioningEligible.equals(that.getServiceProvisioningEligible()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
        // with null giving 0; int overflow simply wraps. For a host of "a" (hash 97), the first
        // steps give 1 * 1000003 = 1000003, then 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= host.hashCode();
        h *= 1000003;
        // port is an int, so its value is XORed in directly.
        h ^= port;
        h *= 1000003;
        h ^= (referrer == null) ? 0 : referrer.hashCode();
        h *= 1000003;
        h ^= msisdnTokenV2.hashCode();
        h *= 1000003;
        h ^= locale.hashCode();
        h *= 1000003;
        h ^= timeZone.hashCode();
        h *= 1000003;
        h ^= deviceOS.hashCode();
        h *= 1000003;
        h ^= (pushTokenType == null) ? 0 : pushTokenType.hashCode();
        h *= 1000003;
        h ^= (pushToken == null) ? 0 : pushToken.hashCode();
        h *= 1000003;
        h ^= (endPoint == null) ? 0 : endPoint.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        // Every field that equals compares is mixed in here, so equal objects get equal hashes.
        h ^= (serviceProvisioningEligible == null) ? 0 : serviceProvisioningEligible.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists all twelve fields by name; null fields print as the text null.
        return "AnonymousRegistrationParameters{host=" + host + ", port=" + port + ", referrer=" + referrer
                + ", msisdnTokenV2=" + msisdnTokenV2 + ", locale=" + locale + ", timeZone=" + timeZone
                + ", deviceOS=" + deviceOS + ", pushTokenType=" + pushTokenType + ", pushToken=" + pushToken
                + ", endPoint=" + endPoint + ", path=" + path + ", serviceProvisioningEligible="
                + serviceProvisioningEligible + "}";
    }

    /**
     * Collects values in mutable fields and stays usable after build, so calling build again gives
     * an equal object.
     */
    static final class Builder extends AnonymousRegistrationParameters.Builder {
        private String host;
        /**
         * Boxed so that null can mean not yet set; an int would default to 0, and a missing port
         * would then pass build.
         */
        private Integer port;
        private String referrer;
        private String msisdnTokenV2;
        private String locale;
        private String timeZone;
        private String deviceOS;
        private String pushTokenType;
        private String pushToken;
        private String endPoint;
        private String path;
        private Boolean serviceProvisioningEligible;

        @Override
        public AnonymousRegistrationParameters.Builder setPort(int port) {
            this.port = port;
            return this;
        }

        @Override
        public AnonymousRegistrationParameters.Builder setHost(String host) {
            // Required strings are rejected at the setter with a NullPointerException naming the
            // field, so build only finds them null when the setter was never called.
            if (host == null) {
                throw new NullPointerException("Null host");
            } else {
                this.host = host;
                return this;
            }
        }

        @Override
        public AnonymousRegistrationParameters.Builder setLocale(String locale) {
            if (locale == null) {
                throw new NullPointerException("Null locale");
            } else {
                this.locale = locale;
                return this;
            }
        }

        @Override
        public AnonymousRegistrationParameters.Builder setMsisdnTokenV2(String msisdnTokenV2) {
            if (msisdnTokenV2 == null) {
                throw new NullPointerException("Null msisdnTokenV2");
            } else {
                this.msisdnTokenV2 = msisdnTokenV2;
                return this;
            }
        }

        @Override
        public AnonymousRegistrationParameters.Builder setPushToken(String token) {
            // pushToken, pushTokenType and referrer accept null, which keeps those fields
            // optional.
            this.pushToken = token;
            return this;
        }

        @Override
        public AnonymousRegistrationParameters.Builder setPushTokenType(String token) {
            this.pushTokenType = token;
            return this;
        }

        @Override
        public AnonymousRegistrationParameters.Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        @Override
        public AnonymousRegistrationParameters.Builder setTimeZone(String timeZone) {
            if (timeZone == null) {
                throw new NullPointerException("Null timeZone");
            } else {
                this.timeZone = timeZone;
                return this;
            }
        }

        @Override
        public AnonymousRegistrationParameters.Builder setDeviceOS(String deviceOS) {
            if (deviceOS == null) {
                throw new NullPointerException("Null deviceOS");
            } else {
                this.deviceOS = deviceOS;
                return this;
            }
        }

        @Override
        public AnonymousRegistrationParameters build() {
            // Names of all unset required fields are gathered before failing, so one exception
            // reports every gap. With no host and no locale, the message is "Missing required
            // properties: host locale".
            String missing = "";
            if (this.host == null) {
                missing = missing + " host";
            }

            if (this.port == null) {
                missing = missing + " port";
            }

            if (this.msisdnTokenV2 == null) {
                missing = missing + " msisdnTokenV2";
            }

            if (this.locale == null) {
                missing = missing + " locale";
            }

            if (this.timeZone == null) {
                missing = missing + " timeZone";
            }

            if (this.deviceOS == null) {
                missing = missing + " deviceOS";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // port is unboxed here, which cannot fail because the check above has ruled out
                // null.
                return new AutoValue_AnonymousRegistrationParameters(this.host, this.port, this.referrer,
                        this.msisdnTokenV2, this.locale, this.timeZone, this.deviceOS, this.pushTokenType,
                        this.pushToken, this.endPoint, this.path, this.serviceProvisioningEligible);
            }
        }
    }
}
