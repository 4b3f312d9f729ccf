/*
 * Builds ChannelSettingsLauncher instances from three providers. get resolves each provider and
 * passes the values to the static newChannelSettingsLauncher, which casts the intent factory
 * argument back to ChannelSettingsLauncher.IntentFactory.
 */
package com.peltara.settings.notifications.channel;

import android.content.Context;

import com.peltara.androidcommons.util.SdkVersion;

import javax.inject.Provider;

public final class ChannelSettingsLauncherFactory implements dagger.internal.Factory<ChannelSettingsLauncher> {
    @Override
    public ChannelSettingsLauncher get() {
        return newChannelSettingsLauncher(provideContextProvider.get(), createProvider.get(), sdkVersionProvider.get());
    }

    // factory and injection providers
    private final Provider<Context> provideContextProvider;

    private final Provider<ChannelSettingsLauncher.IntentFactory> createProvider;

    private final Provider<SdkVersion> sdkVersionProvider;

    private ChannelSettingsLauncherFactory(Provider<Context> provideContextProvider, Provider<ChannelSettingsLauncher.IntentFactory> createProvider, Provider<SdkVersion> sdkVersionProvider) {
        this.provideContextProvider = provideContextProvider;
        this.createProvider = createProvider;
        this.sdkVersionProvider = sdkVersionProvider;
    }

    /**
     * The intent factory arrives as Object and is cast here, so passing anything other than an
     * IntentFactory throws ClassCastException.
     */
    public static ChannelSettingsLauncher newChannelSettingsLauncher(Context context, Object intentFactory, SdkVersion versionChecker) {
        return new ChannelSettingsLauncher(context, (ChannelSettingsLauncher.IntentFactory) intentFactory, versionChecker);
    }

}
