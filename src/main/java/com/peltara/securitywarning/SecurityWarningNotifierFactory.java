/*
 * Exposes a LinkNotifier as an ApplicationOnCreateListener through
 * WarningModule.provideLinkNotifier, which returns its argument unchanged. get() fetches the
 * notifier from its provider, passes it with the module to the static provideNotifier and fails on
 * a null result.
 */
package com.peltara.securitywarning;

public final class SecurityWarningNotifierFactory implements dagger.internal.Factory<com.peltara.component.ApplicationOnCreateListener> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.y0.e0.n.u.notifications.LinkNotifier> linkNotifierProvider;

  public SecurityWarningNotifierFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.y0.e0.n.u.notifications.LinkNotifier> linkNotifierProvider) {
    this.module = module;
    this.linkNotifierProvider = linkNotifierProvider;
  }

  public static com.peltara.securitywarning.SecurityWarningNotifierFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.y0.e0.n.u.notifications.LinkNotifier> linkNotifierProvider) {
    return new com.peltara.securitywarning.SecurityWarningNotifierFactory(module, linkNotifierProvider);
  }

  public static com.peltara.component.ApplicationOnCreateListener provideNotifier(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.y0.e0.n.u.notifications.LinkNotifier linkNotifier) {
    // A null from the module can only mean the provider gave null, and it raises
    // NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideLinkNotifier(linkNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.component.ApplicationOnCreateListener get() {
    // The provider is consulted on every call, not once at construction.
    return provideNotifier(module, linkNotifierProvider.get());
  }
}
