/*
 * Dagger factory for the ThreatIntents binding. It takes a WarningNotificationIntents from the
 * provider and returns it through NotificationIntentsModule, which passes it on unchanged.
 */
package com.peltara.appcoreui.ui.view.security.warning.l;

import com.peltara.threat.warning.ui.ThreatIntents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationIntentsFactory implements Factory<ThreatIntents> {
  private final NotificationIntentsModule module;

  private final Provider<WarningNotificationIntents> provider;

  public NotificationIntentsFactory(NotificationIntentsModule module,
      Provider<WarningNotificationIntents> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ThreatIntents get() {
    // Calls provider.get() again on each call; a null result from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationIntents(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationIntentsFactory create(NotificationIntentsModule module,
      Provider<WarningNotificationIntents> provider) {
    return new NotificationIntentsFactory(module, provider);
  }

  /**
   * Static form of get() for callers that already hold the module and the intents object; it
   * applies the same null check.
   */
  public static ThreatIntents provideNotificationIntents(NotificationIntentsModule instance,
      WarningNotificationIntents warningNotificationIntents) {
    return Preconditions.checkNotNull(
        instance.provideNotificationIntents(warningNotificationIntents),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
