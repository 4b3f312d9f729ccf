/*
 * Dagger factory that exposes the injected feature publisher as an ApplicationOnCreateListener,
 * taking a fresh value from the provider on each get.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.safebrowsing3.SafeBrowsingFeaturePublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingModuleListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final Provider<SafeBrowsingFeaturePublisher> listenerProvider;

  public SafeBrowsingModuleListenerFactory(
      Provider<SafeBrowsingFeaturePublisher> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return bindListener(listenerProvider.get());
  }

  public static SafeBrowsingModuleListenerFactory create(
      Provider<SafeBrowsingFeaturePublisher> listenerProvider) {
    return new SafeBrowsingModuleListenerFactory(listenerProvider);
  }

  public static ApplicationOnCreateListener bindListener(SafeBrowsingFeaturePublisher listener) {
    // The call's return value is dropped. Since bindListener returns its argument, checking and
    // returning listener gives the same result, and a null listener throws NullPointerException
    // with the message below.
    SafeBrowsingModule.bindListener(listener);
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
