/*
 * Supplies NotificationStrings from AppModule.provideNotificationStrings(). It holds only the
 * module, and both get() and the static method lead to the same module call each time.
 */
package com.att.wifivpn.application;

import com.peltara.plugin.ui.common.notifications.toggle.NotificationStrings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewModelFactory implements Factory<NotificationStrings> {
  private final AppModule module;

  public PageViewModelFactory(AppModule appModule) {
    module = appModule;
  }

  public static PageViewModelFactory create(AppModule appModule) {
    return new PageViewModelFactory(appModule);
  }

  /**
   * A null result throws NullPointerException with the provider message rather than being
   * returned.
   */
  public static NotificationStrings providePageViewModel(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideNotificationStrings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationStrings get() {
    return providePageViewModel(module);
  }
}
