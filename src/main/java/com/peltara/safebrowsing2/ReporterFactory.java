/*
 * Supplies the request filter by calling SafeBrowsingModule.provideReporter and throwing
 * NullPointerException with a fixed message if it returns null; get() and the static
 * provideReporter take the same path.
 */
package com.peltara.safebrowsing2;

import com.peltara.safebrowsing.RequestFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReporterFactory implements Factory<RequestFilter> {
    private final SafeBrowsingModule module;

    public ReporterFactory(SafeBrowsingModule module) {
        this.module = module;
    }

    public static RequestFilter provideReporter(SafeBrowsingModule safeBrowsingModule) {
        RequestFilter requestFilter = safeBrowsingModule.provideReporter();
        Preconditions.checkNotNull(requestFilter, "Cannot return null from a non-@Nullable @Provides method");
        return requestFilter;
    }

    @Override
    public RequestFilter get() {
        return provideReporter(module);
    }
}
