/*
 * Dagger factory for the ApplicationOnCreateListener binding. It delegates creation to the
 * module's createService, passing a refresh stream and the system NotificationManager. get
 * resolves both providers on every call and returns whatever the module builds.
 */
package com.peltara.plugin.ui.common.notifications.toggle;

import android.app.NotificationManager;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NotificationServiceProviderFactory implements Factory<ApplicationOnCreateListener> {
  private final NotificationModule module;
  private final Provider<Observable<Void>> refreshProvider;
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationServiceProviderFactory(NotificationModule module, Provider<Observable<Void>> refreshProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.module = module;
    this.refreshProvider = refreshProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideService(module, refreshProvider.get(), notificationManagerProvider.get());
  }

  /**
   * create only stores the module and providers, so nothing is resolved until get.
   */
  public static NotificationServiceProviderFactory create(NotificationModule module, Provider<Observable<Void>> refreshProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationServiceProviderFactory(module, refreshProvider, notificationManagerProvider);
  }

  public static ApplicationOnCreateListener provideService(NotificationModule instance, Observable<Void> refreshTrigger, NotificationManager manager) {
    // checkNotNull throws with the given message if createService returns null, so a null listener
    // fails at injection time.
    return Preconditions.checkNotNull(instance.createService(refreshTrigger, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
