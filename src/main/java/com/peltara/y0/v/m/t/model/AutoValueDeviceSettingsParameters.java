/*
 * Immutable implementation of DeviceSettingsParameters holding connection, locale and push-token
 * data, built only through the nested AutoValueBuilder. The builder rejects null for host, locale
 * and timeZone when they are set, and build() checks that host, port, locale and timeZone were all
 * set; every other field may be null. equals, hashCode and toString read all ten fields, handling
 * the nullable ones null-safely and dereferencing the required ones directly.
 */
package com.peltara.y0.v.m.t.model;

final class AutoValueDeviceSettingsParameters extends DeviceSettingsParameters {
    private final String host;
    private final int port;
    private final String referrer;
    private final String locale;
    private final String timeZone;
    private final String pushTokenType;
    private final String pushToken;
    private final String endPoint;
    private final String path;
    /**
     * Boxed, so null is a legal value distinct from false.
     */
    private final Boolean serviceProvisioningEligible;

    @Override
    public String getEndPoint() {
        return endPoint;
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
    public int getPort() {
        return port;
    }

    @Override
    public String getPushToken() {
        return pushToken;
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
        // Matching on the abstract type lets any DeviceSettingsParameters with equal values
        // compare equal, whatever its concrete class.
        if (o instanceof DeviceSettingsParameters) {
            DeviceSettingsParameters that = (DeviceSettingsParameters) o;
            // host, locale and timeZone are dereferenced without a null check because the builder
            // never lets them be null; each nullable field matches when both sides are null or
            // when equals() agrees.
            return (this.host.equals(that.getHost()))
                    && (this.port == that.getPort())
                    && ((this.referrer == null) ? (that.getReferrer() == null) : this.referrer.equals(that.getReferrer()))
                    && (this.locale.equals(that.getLocale()))
                    && (this.timeZone.equals(that.getTimeZone()))
                    && ((this.pushTokenType == null) ? (that.getPushTokenType() == null) : this.pushTokenType.equals(that.getPushTokenType()))
                    && ((this.pushToken == null) ? (that.getPushToken() == null) : this.pushToken.equals(that.getPushToken()))
                    && ((this.endPoint == null) ? (that.getEndPoint() == null) : this.endPoint.equals(that.getEndPoint()))
                    && ((this.path == null) ? (that.getPath() == null) : this.path.equals(that.getPath()))
                    && ((this.serviceProvisioningEligible == null) ? (that.getServiceProvisioningEligible() == null) : this.serviceProvisioningEligible.equals(that.getServiceProvisioningEligible()));
        }
        return false;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and xors in one field, in the same field order that
        // equals uses, with int overflow wrapping silently. Starting from 1, the first step gives
        // 1000003 ^ host.hashCode(). A null nullable field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= host.hashCode();
        h *= 1000003;
        // port is already an int, so it is xored in directly without hashing.
        h ^= port;
        h *= 1000003;
        h ^= (referrer == null) ? 0 : referrer.hashCode();
        h *= 1000003;
        h ^= locale.hashCode();
        h *= 1000003;
        h ^= timeZone.hashCode();
        h *= 1000003;
        h ^= (pushTokenType == null) ? 0 : pushTokenType.hashCode();
        h *= 1000003;
        h ^= (pushToken == null) ? 0 : pushToken.hashCode();
        h *= 1000003;
        h ^= (endPoint == null) ? 0 : endPoint.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (serviceProvisioningEligible == null) ? 0 : serviceProvisioningEligible.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // String concatenation prints unset nullable fields as "null".
        return "UpdateDeviceSettingsParameters{"
                + "host=" + host + ", "
                + "port=" + port + ", "
                + "referrer=" + referrer + ", "
                + "locale=" + locale + ", "
                + "timeZone=" + timeZone + ", "
                + "pushTokenType=" + pushTokenType + ", "
                + "pushToken=" + pushToken + ", "
                + "endPoint=" + endPoint + ", "
                + "path=" + path + ", "
                + "serviceProvisioningEligible=" + serviceProvisioningEligible + "}";
    }

    /**
     * Private, so the builder's build() is the only way to create an instance, and its checks
     * always run first.
     */
    private AutoValueDeviceSettingsParameters(
            String host,
            int port,
            String referrer,
            String locale,
            String timeZone,
            String pushTokenType,
            String pushToken,
            String endPoint,
            String path,
            Boolean serviceProvisioningEligible) {
        this.host = host;
        this.port = port;
        this.referrer = referrer;
        this.locale = locale;
        this.timeZone = timeZone;
        this.pushTokenType = pushTokenType;
        this.pushToken = pushToken;
        this.endPoint = endPoint;
        this.path = path;
        this.serviceProvisioningEligible = serviceProvisioningEligible;
    }

    /**
     * Mutable builder that holds each property until build(); a field left null here means the
     * property was never set.
     */
    static final class AutoValueBuilder extends DeviceSettingsParametersBuilder {
        private String host;
        /**
         * Boxed so that null can mean port was never set; setPort(0) stores 0 and passes the
         * check.
         */
        private Integer port;
        private String referrer;
        private String locale;
        private String timeZone;
        private String pushTokenType;
        private String pushToken;
        private String endPoint;
        private String path;
        private Boolean serviceProvisioningEligible;

        @Override
        public DeviceSettingsParametersBuilder setHost(String host) {
            // Null is rejected at once, so build() can only find host null when setHost was never
            // called.
            if (host == null) {
                throw new NullPointerException("Null host");
            }
            this.host = host;
            return this;
        }

        @Override
        public DeviceSettingsParametersBuilder setLocale(String locale) {
            if (locale == null) {
                throw new NullPointerException("Null locale");
            }
            this.locale = locale;
            return this;
        }

        /**
         * Nullable properties accept null without a check; setting null just clears an earlier
         * value.
         */
        @Override
        public DeviceSettingsParametersBuilder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        @Override
        public DeviceSettingsParametersBuilder setPushTokenType(String pushTokenType) {
            this.pushTokenType = pushTokenType;
            return this;
        }

        @Override
        public DeviceSettingsParametersBuilder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        @Override
        public DeviceSettingsParametersBuilder setTimeZone(String timeZone) {
            if (timeZone == null) {
                throw new NullPointerException("Null timeZone");
            }
            this.timeZone = timeZone;
            return this;
        }

        @Override
        public DeviceSettingsParametersBuilder setPort(int port) {
            // Autoboxing the int into the Integer field marks port as set.
            this.port = port;
            return this;
        }

        @Override
        public DeviceSettingsParameters build() {
            // Lists every missing required property; a builder with only host and port set fails
            // with "Missing required properties: locale timeZone".
            String missing = "";
            if (host == null) {
                missing += " host";
            }
            if (port == null) {
                missing += " port";
            }
            if (locale == null) {
                missing += " locale";
            }
            if (timeZone == null) {
                missing += " timeZone";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // this.port unboxes to int here; the check above has ruled out null, so no
            // NullPointerException arises.
            return new AutoValueDeviceSettingsParameters(
                    this.host,
                    this.port,
                    this.referrer,
                    this.locale,
                    this.timeZone,
                    this.pushTokenType,
                    this.pushToken,
                    this.endPoint,
                    this.path,
                    this.serviceProvisioningEligible);
        }
    }
}
