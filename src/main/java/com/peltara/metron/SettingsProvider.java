package com.peltara.metron;

import com.squareup.wire.Message;

import javax.inject.Provider;

import java.util.Map;

/**
 * Provides message settings for messages.
 */
public class SettingsProvider {

    private final Map<Class<?>, Provider<SyncSettings>> providers;

    /**
     * Provider constructor
     * @param providers Map of message classes to settings providers.
     */
    public SettingsProvider(Map<Class<?>, Provider<SyncSettings>> providers) {
        this.providers = providers;
    }

    /**
     * Get the message settings for a particular message class
     * @param messageClass The class of the message type
     * @param <T> Message Type
     * @return SyncSettings derived from the provided message class.
     */
    public <T extends Message> SyncSettings getSettings(Class<T> messageClass) {
        // Lookup uses the exact class as key. A subclass of a registered message class does not
        // match.
        Provider<SyncSettings> settingsProvider = providers.get(messageClass);
        // get() is called again for the return value. An entry whose get() returns null gets the
        // fallback.
        if (settingsProvider != null && settingsProvider.get() != null) {
            return settingsProvider.get();
        } else {
            // The fallback is disabled, not secure and not retryable. Endpoint and token are set
            // to empty strings so that build() succeeds.
            return SyncSettings.defaultBuilder()
                    .setSecure(false)
                    .setEndpoint("")
                    .setAuthToken("")
                    .build();
        }
    }

}
