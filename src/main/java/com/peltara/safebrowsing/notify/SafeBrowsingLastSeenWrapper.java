/*
 * Exposes the last-seen BehaviorSubject under the Observable<Long> type. The same subject object
 * is returned; only its static type is narrowed.
 */
package com.peltara.safebrowsing.notify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class SafeBrowsingLastSeenWrapper implements Factory<Observable<Long>> {
private final SafeBrowsingModule module;

private final Provider<BehaviorSubject<Long>> subjectProvider;

public SafeBrowsingLastSeenWrapper(SafeBrowsingModule module, Provider<BehaviorSubject<Long>> subjectProvider) {
this.module = module;
this.subjectProvider = subjectProvider;
}

@Override
public Observable<Long> get() {
// A subject is taken from the provider on every call, so this is only as shared as the subject the
// provider hands out.
return provideLastSeen(module, subjectProvider.get());
}

public static SafeBrowsingLastSeenWrapper create(SafeBrowsingModule module, Provider<BehaviorSubject<Long>> subjectProvider) {
return new SafeBrowsingLastSeenWrapper(module, subjectProvider);
}

public static Observable<Long> provideLastSeen(SafeBrowsingModule instance, BehaviorSubject<Long> subject) {
// The module call's result is not used; the subject passed in is what the graph receives.
instance.provideLastSeen(subject);
return Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
}
}
