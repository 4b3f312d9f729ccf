/*
 * Registers the SafeBrowsingClient as an ApplicationOnCreateListener in the graph, using the
 * client that its provider supplies on each get().
 */
package com.peltara.safebrowsing.notify;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingEventsProvider implements Factory<ApplicationOnCreateListener> {
private final SafeBrowsingModule module;

private final Provider<SafeBrowsingClient> eventsProvider;

public SafeBrowsingEventsProvider(SafeBrowsingModule module, Provider<SafeBrowsingClient> eventsProvider) {
this.module = module;
this.eventsProvider = eventsProvider;
}

@Override
public ApplicationOnCreateListener get() {
return provideEvents(module, eventsProvider.get());
}

public static SafeBrowsingEventsProvider create(SafeBrowsingModule module, Provider<SafeBrowsingClient> eventsProvider) {
return new SafeBrowsingEventsProvider(module, eventsProvider);
}

public static ApplicationOnCreateListener provideEvents(SafeBrowsingModule instance, SafeBrowsingClient client) {
// The module method's return value is ignored; the client itself is returned after the null check,
// so the listener is exactly the instance the provider gave.
instance.provideEvents(client);
return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
}
}
