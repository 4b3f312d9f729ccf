/*
 * Abstract AutoValue type for device-settings request parameters, usable wherever
 * EndpointParameters is expected. builder() returns the concrete AutoValueBuilder, which requires
 * host, port, locale and timeZone to be set; the remaining getters may return null.
 */
package com.peltara.y0.v.m.t.model;

import com.google.auto.value.AutoValue;
import com.peltara.pcp.feature.EndpointParameters;

@AutoValue
public abstract class DeviceSettingsParameters implements EndpointParameters {
    /**
     * endPoint is not among the properties that build() requires, so this may return null.
     */
    @Override
    public abstract String getEndPoint();

    public abstract String getHost();

    public abstract String getLocale();

    public abstract String getPushToken();

    public abstract String getPushTokenType();

    public abstract String getReferrer();

    public abstract String getTimeZone();

    public abstract int getPort();

    @Override
    public abstract String getPath();

    /**
     * Boxed Boolean, so callers must allow for null as well as true and false.
     */
    public abstract Boolean getServiceProvisioningEligible();

    public static DeviceSettingsParametersBuilder builder() {
        return new AutoValueDeviceSettingsParameters.AutoValueBuilder();
    }

    @AutoValue.Builder
    public abstract static class DeviceSettingsParametersBuilder {
        public abstract DeviceSettingsParametersBuilder setHost(String host);

        /**
         * Takes a primitive int, so port cannot be set to null; the builder still tracks whether
         * it was set at all.
         */
        public abstract DeviceSettingsParametersBuilder setPort(int port);

        public abstract DeviceSettingsParametersBuilder setLocale(String locale);

        public abstract DeviceSettingsParametersBuilder setPushToken(String pushToken);

        public abstract DeviceSettingsParametersBuilder setPushTokenType(String pushTokenType);

        public abstract DeviceSettingsParametersBuilder setReferrer(String referrer);

        public abstract DeviceSettingsParametersBuilder setTimeZone(String timeZone);

        public abstract DeviceSettingsParameters build();
    }
}
