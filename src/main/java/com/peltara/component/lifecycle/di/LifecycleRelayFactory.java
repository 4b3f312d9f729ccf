/*
 * Supplies the PublishSubject that relays activity lifecycle events, obtained from
 * LifecycleStreams.createRelay.
 */
package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;

import rx.subjects.PublishSubject;

public final class LifecycleRelayFactory implements Factory<PublishSubject<ActivityLifecycleEvent>> {
  private final LifecycleStreams source;

  public LifecycleRelayFactory(LifecycleStreams source) {
    this.source = source;
  }

  @Override
  public PublishSubject<ActivityLifecycleEvent> get() {
    // createRelay builds a new PublishSubject on every call, so each get yields a distinct relay
    // unless something outside this class caches it.
    return provideRelay(source);
  }

  public static LifecycleRelayFactory create(LifecycleStreams source) {
    return new LifecycleRelayFactory(source);
  }

  public static PublishSubject<ActivityLifecycleEvent> provideRelay(LifecycleStreams instance) {
    PublishSubject<ActivityLifecycleEvent> relay = instance.createRelay();
    // Enforces the non-null contract of the provides method, so a null relay throws here.
    dagger.internal.Preconditions.checkNotNull(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
