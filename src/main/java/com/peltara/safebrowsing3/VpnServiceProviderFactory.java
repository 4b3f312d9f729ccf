/*
 * Dagger factory that supplies the SafeBrowsingCannedTestTriggerListener from its provider as an
 * ApplicationOnCreateListener, through the static VpnModule.provideServiceBinding set
 * contribution.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.safebrowsing.canned.SafeBrowsingCannedTestTriggerListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnServiceProviderFactory implements Factory<ApplicationOnCreateListener> {
    private final Provider<SafeBrowsingCannedTestTriggerListener> provider;

    public VpnServiceProviderFactory(Provider<SafeBrowsingCannedTestTriggerListener> provider) {
        this.provider = provider;
    }

    public static VpnServiceProviderFactory create(Provider<SafeBrowsingCannedTestTriggerListener> provider) {
        return new VpnServiceProviderFactory(provider);
    }

    /**
     * The static module method returns the listener unchanged, so the only failure is a null
     * listener, reported as a NullPointerException with the given message.
     */
    public static ApplicationOnCreateListener provideService(SafeBrowsingCannedTestTriggerListener listener) {
        return checkNotNull(VpnModule.provideServiceBinding(listener), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationOnCreateListener get() {
        // A listener is resolved from the provider on each call.
        return provideService(provider.get());
    }
}
