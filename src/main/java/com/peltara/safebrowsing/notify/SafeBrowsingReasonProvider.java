/*
 * Supplies the BehaviorSubject for safe browsing reasons by calling
 * SafeBrowsingModule.reasonSubject on every get(). Each call yields a new, empty subject, so parts
 * that must see the same reasons need the same instance.
 */
package com.peltara.safebrowsing.notify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class SafeBrowsingReasonProvider implements Factory<BehaviorSubject<SafeBrowsingReasonSource>> {
private final SafeBrowsingModule module;

public SafeBrowsingReasonProvider(SafeBrowsingModule module) {
this.module = module;
}

@Override
public BehaviorSubject<SafeBrowsingReasonSource> get() {
return provideReasonSubject(module);
}

public static SafeBrowsingReasonProvider create(SafeBrowsingModule module) {
return new SafeBrowsingReasonProvider(module);
}

/**
   * Proxies {@link SafeBrowsingModule#reasonSubject()}.
   */
public static BehaviorSubject<SafeBrowsingReasonSource> provideReasonSubject(SafeBrowsingModule instance) {
// Null from the module raises NullPointerException here.
return Preconditions.checkNotNull(instance.reasonSubject(), "Cannot return null from a non-@Nullable @Provides method");
}
}
