/*
 * Holds one set of registration parameters in final fields, together with the builder that creates
 * them. BuilderImpl collects values through chained setters and rejects null at once for host,
 * timeZone, locale and deviceInfoMap. build then checks those four plus port before calling the
 * private constructor. The resulting object only returns its fields. equals, hashCode and toString
 * all cover the same fourteen properties in one fixed order, so a property added or removed must
 * be changed in each of them, in the constructor and in BuilderImpl.
 */
package com.peltara.pcp.feature;

import java.util.Map;

/**
 * Instances are created only through BuilderImpl.build, which CommonRegistrationParameters.builder
 * hands out; the class is final and its constructor private.
 */
final class AutoValue_CommonRegistrationParameters extends CommonRegistrationParameters {

    /**
     * host, timeZone, locale and deviceInfoMap are never null in an instance, since their setters
     * throw on null and build refuses to run while they are unset. Every other reference field may
     * be null.
     */
    private final String host;
    /**
     * A primitive, so it always has a value. Because build throws when port was never set, 0
     * appears here only when it was set explicitly.
     */
    private final int port;
    private final String referrer;
    private final String timeZone;
    private final String locale;
    private final String pushTokenType;
    private final String pushToken;
    /**
     * Stored as the exact map passed to the builder, with no copy made here, so later changes to
     * that map show through getDeviceInfoMap, equals, hashCode and toString.
     */
    private final Map<String, Object> deviceInfoMap;
    private final String email;
    private final String token;
    private final String endPoint;
    private final String path;
    /**
     * Boxed, so it holds true, false or null when never set.
     */
    private final Boolean serviceProvisioningEligible;
    private final String accountGuid;

    @Override
    public String getEndPoint() {
        return endPoint;
    }

    @Override
    public String getAccountGuid() {
        return accountGuid;
    }

    @Override
    public Map<String, Object> getDeviceInfoMap() {
        return deviceInfoMap;
    }

    @Override
    public String getEmail() {
        return email;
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
    public String getPath() {
        return path;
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
    public String getToken() {
        return token;
    }

    /**
     * Accepts any CommonRegistrationParameters and compares through its getters rather than its
     * fields, so another subclass with equal values counts as equal. The four required references
     * are compared with equals directly. The optional ones are checked for null first, and two
     * nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (o instanceof CommonRegistrationParameters) {
            CommonRegistrationParameters that = (CommonRegistrationParameters) o;
            return (this.host.equals(that.getHost()))
                 && (this.port == that.getPort())
                 && ((this.referrer == null) ? (that.getReferrer() == null) : this.referrer.equals(that.getReferrer()))
                 && (this.timeZone.equals(that.getTimeZone()))
                 && (this.locale.equals(that.getLocale()))
                 && ((this.pushTokenType == null) ? (that.getPushTokenType() == null) : this.pushTokenType.equals(that.getPushTokenType()))
                 && ((this.pushToken == null) ? (that.getPushToken() == null) : this.pushToken.equals(that.getPushToken()))
                 && (this.deviceInfoMap.equals(that.getDeviceInfoMap()))
                 && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
                 && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
                 && ((this.endPoint == null) ? (that.getEndPoint() == null) : this.endPoint.equals(that.getEndPoint()))
                 && ((this.path == null) ? (that.getPath() == null) : this.path.equals(that.getPath()))
                 && ((this.serviceProvisioningEligible == null) ? (that.getServiceProvisioningEligible() == null) : this.serviceProvisioningEligible.equals(that.getServiceProvisioningEligible()))
                 && ((this.accountGuid == null) ? (that.getAccountGuid() == null) : this.accountGuid.equals(that.getAccountGuid()));
        }
        return false;
    }

    /**
     * Folds each property in the same order as equals: multiply the running value by 1000003, then
     * XOR in that property's hash. A null optional property contributes 0, and port contributes
     * its raw int value. int overflow simply wraps. For example, the first step turns 1 into
     * 1000003, which is then XORed with host.hashCode(). Objects that are equal under equals
     * therefore always get equal hashes.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= host.hashCode();
        h$ *= 1000003;
        h$ ^= port;
        h$ *= 1000003;
        h$ ^= (referrer == null) ? 0 : referrer.hashCode();
        h$ *= 1000003;
        h$ ^= timeZone.hashCode();
        h$ *= 1000003;
        h$ ^= locale.hashCode();
        h$ *= 1000003;
        h$ ^= (pushTokenType == null) ? 0 : pushTokenType.hashCode();
        h$ *= 1000003;
        h$ ^= (pushToken == null) ? 0 : pushToken.hashCode();
        h$ *= 1000003;
        h$ ^= deviceInfoMap.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        h$ *= 1000003;
        h$ ^= (endPoint == null) ? 0 : endPoint.hashCode();
        h$ *= 1000003;
        h$ ^= (path == null) ? 0 : path.hashCode();
        h$ *= 1000003;
        h$ ^= (serviceProvisioningEligible == null) ? 0 : serviceProvisioningEligible.hashCode();
        h$ *= 1000003;
        h$ ^= (accountGuid == null) ? 0 : accountGuid.hashCode();
        return h$;
    }

    /**
     * Lists every property in equals order, for example CommonRegistrationParameters{host=...,
     * port=443, referrer=null, ...}. Null values print as the word null, and deviceInfoMap uses
     * the map's own toString.
     */
    @Override
    public String toString() {
        return "CommonRegistrationParameters{"
             + "host=" + host + ", "
             + "port=" + port + ", "
             + "referrer=" + referrer + ", "
             + "timeZone=" + timeZone + ", "
             + "locale=" + locale + ", "
             + "pushTokenType=" + pushTokenType + ", "
             + "pushToken=" + pushToken + ", "
             + "deviceInfoMap=" + deviceInfoMap + ", "
             + "email=" + email + ", "
             + "token=" + token + ", "
             + "endPoint=" + endPoint + ", "
             + "path=" + path + ", "
             + "serviceProvisioningEligible=" + serviceProvisioningEligible + ", "
             + "accountGuid=" + accountGuid
             + "}";
    }

    /**
     * Assigns without further checks; build has already enforced the required values before it
     * gets here.
     */
    private AutoValue_CommonRegistrationParameters(
        String host,
        int port,
        String referrer,
        String timeZone,
        String locale,
        String pushTokenType,
        String pushToken,
        Map<String, Object> deviceInfoMap,
        String email,
        String token,
        String endPoint,
        String path,
        Boolean serviceProvisioningEligible,
        String accountGuid) {
        this.host = host;
        this.port = port;
        this.referrer = referrer;
        this.timeZone = timeZone;
        this.locale = locale;
        this.pushTokenType = pushTokenType;
        this.pushToken = pushToken;
        this.deviceInfoMap = deviceInfoMap;
        this.email = email;
        this.token = token;
        this.endPoint = endPoint;
        this.path = path;
        this.serviceProvisioningEligible = serviceProvisioningEligible;
        this.accountGuid = accountGuid;
    }

    /**
     * A mutable builder. Each setter stores its value and returns this for chaining, and a later
     * call to the same setter overwrites the earlier value. build may be called more than once,
     * each time creating a new instance from the current values.
     */
    static final class BuilderImpl extends CommonRegistrationParameters.Builder {
        private String host;
        /**
         * Boxed so that null means setPort was never called; an int field would default to 0, and
         * build could not tell that apart from a real value.
         */
        private Integer port;
        private String referrer;
        private String timeZone;
        private String locale;
        private String pushTokenType;
        private String pushToken;
        private Map<String, Object> deviceInfoMap;
        private String email;
        private String token;
        private String endPoint;
        private String path;
        private Boolean serviceProvisioningEligible;
        private String accountGuid;
        @Override
        public CommonRegistrationParameters.Builder setHost(String host) {
            // Required values fail here, at set time, rather than in build. The optional setters
            // below accept null.
            if (host == null) {
                throw new NullPointerException("Null host");
            }
            this.host = host;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setPort(int port) {
            // No range check is made; any int, including 0 or a negative, is accepted and
            // autoboxed.
            this.port = port;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setTimeZone(String timeZone) {
            if (timeZone == null) {
                throw new NullPointerException("Null timeZone");
            }
            this.timeZone = timeZone;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setLocale(String locale) {
            if (locale == null) {
                throw new NullPointerException("Null locale");
            }
            this.locale = locale;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setPushTokenType(String pushTokenType) {
            this.pushTokenType = pushTokenType;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setPushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setDeviceInfoMap(Map<String, Object> deviceInfoMap) {
            if (deviceInfoMap == null) {
                throw new NullPointerException("Null deviceInfoMap");
            }
            this.deviceInfoMap = deviceInfoMap;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setEmail(String email) {
            this.email = email;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setToken(String token) {
            this.token = token;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setEndPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setPath(String path) {
            this.path = path;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setServiceProvisioningEligible(Boolean serviceProvisioningEligible) {
            this.serviceProvisioningEligible = serviceProvisioningEligible;
            return this;
        }
        @Override
        public CommonRegistrationParameters.Builder setAccountGuid(String accountGuid) {
            this.accountGuid = accountGuid;
            return this;
        }
        @Override
        public CommonRegistrationParameters build() {
            // Gathers every missing required property before failing, so one message names them
            // all. For example, with only host and locale unset, the message reads "Missing
            // required properties: host locale". The leading space of each entry supplies the
            // separator after the colon.
            String missing = "";
            if (this.host == null) {
                missing += " host";
            }
            if (this.port == null) {
                missing += " port";
            }
            if (this.timeZone == null) {
                missing += " timeZone";
            }
            if (this.locale == null) {
                missing += " locale";
            }
            if (this.deviceInfoMap == null) {
                missing += " deviceInfoMap";
            }
            // An empty string means all five checks passed.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // this.port is unboxed here; the null check above guarantees the unboxing cannot
            // throw.
            return new AutoValue_CommonRegistrationParameters(
                this.host,
                this.port,
                this.referrer,
                this.timeZone,
                this.locale,
                this.pushTokenType,
                this.pushToken,
                this.deviceInfoMap,
                this.email,
                this.token,
                this.endPoint,
                this.path,
                this.serviceProvisioningEligible,
                this.accountGuid);
        }
    }

}
