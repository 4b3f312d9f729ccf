package com.peltara.metron;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the immutable implementation and its builder.
 */
@AutoValue
public abstract class SyncSettings {

    /**
     * Builds a Builder instance with the supplied settings.
     *
     * @param settings source settings to seed the builder with
     * @return Builder instance
     */
    public static SyncSettings.Builder toBuilder(SyncSettings settings) {
        // Copies all six properties, so building without changes gives a value equal to the
        // source.
        return new AutoValueMetronSenderConfig.Builder()
                .setEndpoint(settings.getEndpoint())
                .setEnabled(settings.isEnabled())
                .setAuthToken(settings.getAuthToken())
                .setSecure(settings.isSecure())
                .setVerbose(settings.isVerbose())
                .setRetryable(settings.isRetryable());
    }

    /**
     * A default instance of a builder set up in a DISABLED state.
     *
     * @return Builder instance
     */
    public static SyncSettings.Builder defaultBuilder() {
        // Endpoint and auth token are left unset. The AutoValue build() fails until both are set,
        // so callers must supply them first.
        return new AutoValueMetronSenderConfig.Builder()
                .setSecure(true)
                .setVerbose(false)
                .setEnabled(false)
                .setRetryable(false);
    }

    public abstract boolean isEnabled();

    public abstract String getEndpoint();

    public abstract boolean isVerbose();

    public abstract String getAuthToken();

    public abstract boolean isRetryable();

    public abstract boolean isSecure();


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setEnabled(boolean enabled);

        public abstract Builder setEndpoint(String endpoint);

        public abstract Builder setVerbose(boolean isVerbose);

        public abstract Builder setAuthToken(String authToken);

        public abstract Builder setRetryable(boolean isRetryable);

        public abstract Builder setSecure(boolean isSecure);

        public abstract SyncSettings build();
    }
}
