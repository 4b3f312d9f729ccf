/*
 * Binds SafeBrowsingStoreImpl to the SafeBrowsingStore interface, taking the implementation from
 * its provider on each get().
 */
package com.peltara.safebrowsing.notify;

import com.peltara.safebrowsing.SafeBrowsingStore;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingStoreProvider implements Factory<SafeBrowsingStore> {
private final SafeBrowsingModule module;

private final Provider<SafeBrowsingStoreImpl> storeImplProvider;

public SafeBrowsingStoreProvider(SafeBrowsingModule module, Provider<SafeBrowsingStoreImpl> storeImplProvider) {
this.module = module;
this.storeImplProvider = storeImplProvider;
}

@Override
public SafeBrowsingStore get() {
return provideStore(module, storeImplProvider.get());
}

public static SafeBrowsingStore provideStore(SafeBrowsingModule instance, SafeBrowsingStoreImpl storeImpl) {
// The module method's result is not used; the implementation passed in is returned after the null
// check.
instance.provideStore(storeImpl);
return Preconditions.checkNotNull(storeImpl, "Cannot return null from a non-@Nullable @Provides method");
}
}
