/*
 * Supplies an ApplicationOnCreateListener by passing a notification manager and a Dismissible
 * filter to WarningModule.provideManagerNotifier. get() takes one instance from each provider and
 * hands them, with the module, to the static provideNotifier, which rejects a null result. create
 * and the constructor only store their arguments, so no dependency is resolved until get() runs.
 */
package com.peltara.securitywarning;

public final class NotificationManagerNotifierFactory implements dagger.internal.Factory<com.peltara.component.ApplicationOnCreateListener> {
  /**
   * Module whose provideManagerNotifier chooses between the manager and a no-op listener.
   */
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager> managerProvider;

  private final javax.inject.Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> filterProvider;

  public NotificationManagerNotifierFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager> managerProvider,
      javax.inject.Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> filterProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.filterProvider = filterProvider;
  }

  public static com.peltara.securitywarning.NotificationManagerNotifierFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager> managerProvider,
      javax.inject.Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> filterProvider) {
    return new com.peltara.securitywarning.NotificationManagerNotifierFactory(module, managerProvider, filterProvider);
  }

  public static com.peltara.component.ApplicationOnCreateListener provideNotifier(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.plugin.ui.security.internal.warning.notification.SecurityWarningNotificationManager manager,
      com.peltara.plugin.ui.common.lifecycle.Dismissible filter) {
    // Throws NullPointerException with this message if the module returns null. The filter is read
    // once here, so the chosen listener does not change afterwards.
    return dagger.internal.Preconditions.checkNotNull(instance.provideManagerNotifier(manager, filter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.component.ApplicationOnCreateListener get() {
    // Each call asks both providers again; whether that yields new or shared objects depends on
    // the providers given.
    return provideNotifier(module, managerProvider.get(), filterProvider.get());
  }
}
