/*
 * Dagger factory that supplies the blocked-state Observable<Boolean> by calling
 * NotificationsModule.observeChannelBlocked with the application and the channel taken from its
 * providers.
 */
package com.peltara.plugin.notifications.internal;

import android.app.Application;

import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ProvideChannelBlockStateFactory implements Factory<Observable<Boolean>> {
  private final NotificationsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationChannelDescription> channelDescriptionProvider;

  public ProvideChannelBlockStateFactory(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationChannelDescription> channelDescriptionProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.channelDescriptionProvider = channelDescriptionProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Each get() returns a new cold Observable; no receiver is registered until something
    // subscribes to it.
    return proxyProvideChannelBlockState(
        module, applicationProvider.get(), channelDescriptionProvider.get());
  }

  /** Calls the module method and rejects a null result. */
  public static Observable<Boolean> proxyProvideChannelBlockState(
      NotificationsModule instance,
      Application application,
      NotificationChannelDescription channelDescription) {
    // observeChannelBlocked always returns the result of Observable.create, so for the shown
    // module this check never throws.
    return Preconditions.checkNotNull(
        instance.observeChannelBlocked(application, channelDescription),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
