/*
 * Binds SafeBrowsingSyncSource as the ResultListener, reading the source from its provider on each
 * get().
 */
package com.peltara.safebrowsing.notify;

import com.peltara.safebrowsing.ui.notification.SafeBrowsingSyncSource;
import com.peltara.safebrowsing.ResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingSyncProvider implements Factory<ResultListener> {
private final SafeBrowsingModule module;

private final Provider<SafeBrowsingSyncSource> sourceProvider;

public SafeBrowsingSyncProvider(SafeBrowsingModule module, Provider<SafeBrowsingSyncSource> sourceProvider) {
this.module = module;
this.sourceProvider = sourceProvider;
}

@Override
public ResultListener get() {
return provideSyncState(module, sourceProvider.get());
}

public static ResultListener provideSyncState(SafeBrowsingModule instance, SafeBrowsingSyncSource source) {
// Only the argument is returned, after a null check; whatever the module method returns is
// dropped, so editing that method's body alone does not change what is injected.
instance.provideSyncState(source);
return Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
}
}
