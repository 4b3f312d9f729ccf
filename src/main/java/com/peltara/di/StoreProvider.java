/*
 * Static provision helper that asks the module to build a NetworkErrorListener from the given
 * PausedReasonListener. It throws a NullPointerException if the module returns null, so callers
 * never receive null.
 */
package com.peltara.di;

import com.peltara.net.error.NetworkErrorListener;
import com.peltara.safebrowsing.listener.PausedReasonListener;

public abstract class StoreProvider implements dagger.internal.Factory<NetworkErrorListener> {
    public static NetworkErrorListener provideStore(SafeBrowsingModule module, PausedReasonListener listener) {
        NetworkErrorListener store = module.provideStorage(listener);
        dagger.internal.Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
