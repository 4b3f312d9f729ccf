/*
 * Describes the values sent for an anonymous registration as an immutable value type. It is built
 * through its nested Builder, whose setters can be chained and whose build call checks the
 * required fields.
 */
package com.peltara.registration.anonymous.parameters;

import com.google.auto.value.AutoValue;
import com.peltara.pcp.feature.EndpointParameters;

@AutoValue
public abstract class AnonymousRegistrationParameters implements EndpointParameters {
    @Override
    public abstract String getEndPoint();

    /**
     * Setters return the builder so calls can be chained; build rejects a missing host, port,
     * msisdnTokenV2, locale, timeZone or deviceOS.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPort(int port);

        public abstract Builder setDeviceOS(String deviceOS);

        public abstract AnonymousRegistrationParameters build();

        public abstract Builder setHost(String host);

        public abstract Builder setLocale(String locale);

        public abstract Builder setMsisdnTokenV2(String msisdnTokenV2);

        public abstract Builder setPushToken(String token);

        public abstract Builder setPushTokenType(String tokenType);

        public abstract Builder setReferrer(String referrer);

        public abstract Builder setTimeZone(String timeZone);
    }

    /**
     * Returns an empty builder, so each call starts with no values set.
     */
    public static Builder builder() {
        return new AutoValue_AnonymousRegistrationParameters.Builder();
    }

    public abstract String getDeviceOS();

    public abstract String getHost();

    public abstract String getLocale();

    public abstract String getMsisdnTokenV2();

    public abstract int getPort();

    public abstract String getPushToken();

    /**
     * Overrides the EndpointParameters accessor, as getEndPoint does.
     */
    @Override
    public abstract String getPath();

    public abstract String getPushTokenType();

    public abstract String getReferrer();

    /**
     * Boxed, so the value can be null as well as true or false.
     */
    public abstract Boolean getServiceProvisioningEligible();

    public abstract String getTimeZone();
}
