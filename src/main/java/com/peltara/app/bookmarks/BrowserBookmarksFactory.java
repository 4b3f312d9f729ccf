/*
 * Creates a new BrowserBookmarks on each get(), passing build info fetched from the provider; the
 * static create method only wraps a provider.
 */
package com.peltara.app.bookmarks;

import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowserBookmarksFactory implements Factory<BrowserBookmarks> {
    private final Provider<BuildInfo> provider;

    public BrowserBookmarksFactory(Provider<BuildInfo> provider) {
        this.provider = provider;
    }

    @Override
    public BrowserBookmarks get() {
        // Build info is fetched again on every call.
        return new BrowserBookmarks(this.provider.get());
    }

    public static BrowserBookmarksFactory create(Provider<BuildInfo> provider) {
        return new BrowserBookmarksFactory(provider);
    }
}
