package com.peltara.advisor.provider;

import com.peltara.plugin.ui.common.toggle.Toggleable;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new StickyNotificationAdvisor on every get() call around a
 * Toggleable taken from its single provider. create wraps the constructor.
 */
public final class StickyNotificationAdvisorFactory implements Factory<StickyNotificationAdvisor> {
  private final Provider<Toggleable> toggleableProvider;

  public StickyNotificationAdvisorFactory(Provider<Toggleable> toggleableProvider) {
    this.toggleableProvider = toggleableProvider;
  }

  public static StickyNotificationAdvisorFactory create(Provider<Toggleable> toggleableProvider) {
    return new StickyNotificationAdvisorFactory(toggleableProvider);
  }

  @Override
  public StickyNotificationAdvisor get() {
    // The provider is resolved on each call, not at factory construction.
    return new StickyNotificationAdvisor(toggleableProvider.get());
  }
}
