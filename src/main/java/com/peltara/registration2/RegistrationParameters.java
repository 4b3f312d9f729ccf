/*
 * Abstract value type carrying a push token and its type. builder() returns
 * AnonymousRegistrationParameters.Builder, which accepts null for either value and always builds.
 */
package com.peltara.registration2;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RegistrationParameters {
    public abstract String getPushToken();

    public abstract String getPushTokenType();

    public static Builder builder() {
        return new AnonymousRegistrationParameters.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPushToken(String pushToken);

        public abstract Builder setPushTokenType(String pushTokenType);

        public abstract RegistrationParameters build();
    }
}
