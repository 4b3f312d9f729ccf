package com.peltara.safebrowsing.canned;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.safebrowsing3.SafeBrowsingFeaturePublisher;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Supplies the feature publisher, typed as an ApplicationOnCreateListener.
 */
public final class SafeBrowsingModuleListenerFactory implements e_2<ApplicationOnCreateListener> {
  private final a_2<SafeBrowsingFeaturePublisher> listenerProvider;

  public SafeBrowsingModuleListenerFactory(
      a_2<SafeBrowsingFeaturePublisher> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return bindListener(listenerProvider.get());
  }

  public static SafeBrowsingModuleListenerFactory create(
      a_2<SafeBrowsingFeaturePublisher> listenerProvider) {
    return new SafeBrowsingModuleListenerFactory(listenerProvider);
  }

  public static ApplicationOnCreateListener bindListener(SafeBrowsingFeaturePublisher listener) {
    // bindListener returns its argument, so ignoring its result and returning listener yields the
    // same object.
    SafeBrowsingModule.bindListener(listener);
    i_2.a(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
