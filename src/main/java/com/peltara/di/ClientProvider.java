/*
 * Dagger factory that supplies the UrlNotificationCache produced by the module's provideReporter
 * method. It checks the result on every call, so a null from the module fails at once with a
 * NullPointerException instead of being injected.
 */
package com.peltara.di;

import com.peltara.safebrowsing.cache.UrlNotificationCache;

public final class ClientProvider implements dagger.internal.Factory<UrlNotificationCache> {
    private final SafeBrowsingModule module;

    public ClientProvider(SafeBrowsingModule module) {
        this.module = module;
    }

    public static ClientProvider create(SafeBrowsingModule module) {
        return new ClientProvider(module);
    }

    public static UrlNotificationCache provideClient(SafeBrowsingModule module) {
        UrlNotificationCache client = module.provideReporter();
        dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public UrlNotificationCache get() {
        return provideClient(module);
    }
}
