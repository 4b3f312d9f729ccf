/*
 * Supplies the last-seen BehaviorSubject<Long> by calling SafeBrowsingModule.lastSeenSubject on
 * every get(). Each call creates a new subject seeded with 0, so parts that must see the same
 * values have to share the returned instance.
 */
package com.peltara.safebrowsing.notify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class SafeBrowsingLastSeenSubjectProvider implements Factory<BehaviorSubject<Long>> {
private final SafeBrowsingModule module;

public SafeBrowsingLastSeenSubjectProvider(SafeBrowsingModule module) {
this.module = module;
}

@Override
public BehaviorSubject<Long> get() {
return provideLastSeenSubject(module);
}

public static SafeBrowsingLastSeenSubjectProvider create(SafeBrowsingModule module) {
return new SafeBrowsingLastSeenSubjectProvider(module);
}

/**
   * Proxies {@link SafeBrowsingModule#lastSeenSubject()}.
   */
public static BehaviorSubject<Long> provideLastSeenSubject(SafeBrowsingModule instance) {
// Null from the module raises NullPointerException with this message.
return Preconditions.checkNotNull(instance.lastSeenSubject(), "Cannot return null from a non-@Nullable @Provides method");
}
}
