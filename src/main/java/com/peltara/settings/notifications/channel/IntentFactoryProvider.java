/*
 * Supplies ChannelSettingsLauncher.IntentFactory objects. get and the static create both build a
 * new factory on each call, and the private constructor stops outside code from making providers.
 */
package com.peltara.settings.notifications.channel;

public final class IntentFactoryProvider implements dagger.internal.Factory<ChannelSettingsLauncher.IntentFactory> {
    @Override
    public ChannelSettingsLauncher.IntentFactory get() {
        return create();
    }

    static {
        new IntentFactoryProvider();
    }

    private IntentFactoryProvider() {}

    public static ChannelSettingsLauncher.IntentFactory create() {
        return new ChannelSettingsLauncher.IntentFactory();
    }

}
