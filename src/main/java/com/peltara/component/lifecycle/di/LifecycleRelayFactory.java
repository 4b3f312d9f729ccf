package com.peltara.component.lifecycle.di;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import d.c.e_2;

import k.w.b_2;

public final class LifecycleRelayFactory implements e_2<b_2<ActivityLifecycleEvent>> {
  private final LifecycleStreams source;

  public LifecycleRelayFactory(LifecycleStreams source) {
    this.source = source;
  }

  @Override
  public b_2<ActivityLifecycleEvent> get() {
    // Each call runs createRelay again. Keeping one relay across consumers needs caching outside
    // this factory.
    return provideRelay(source);
  }

  public static LifecycleRelayFactory create(LifecycleStreams source) {
    return new LifecycleRelayFactory(source);
  }

  public static b_2<ActivityLifecycleEvent> provideRelay(LifecycleStreams instance) {
    b_2<ActivityLifecycleEvent> relay = instance.createRelay();
    d.c.i_2.a(relay, "Cannot return null from a non-@Nullable @Provides method");
    return relay;
  }
}
