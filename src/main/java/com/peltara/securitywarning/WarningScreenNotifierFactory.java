/*
 * Supplies an ApplicationOnCreateListener by passing a NotificationSource and a Dismissible filter
 * to WarningModule.provideNotifier, which returns either the source or a no-op listener. get()
 * resolves both providers, calls the static provideNotifier and throws on a null result.
 * Construction only stores the providers.
 */
package com.peltara.securitywarning;

public final class WarningScreenNotifierFactory implements dagger.internal.Factory<com.peltara.component.ApplicationOnCreateListener> {
  private final com.peltara.securitywarning.WarningModule module;

  private final javax.inject.Provider<com.peltara.threat.warning.ui.NotificationSource> sourceProvider;

  private final javax.inject.Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> filterProvider;

  public WarningScreenNotifierFactory(com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.threat.warning.ui.NotificationSource> sourceProvider,
      javax.inject.Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> filterProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.filterProvider = filterProvider;
  }

  public static com.peltara.securitywarning.WarningScreenNotifierFactory create(
      com.peltara.securitywarning.WarningModule module,
      javax.inject.Provider<com.peltara.threat.warning.ui.NotificationSource> sourceProvider,
      javax.inject.Provider<com.peltara.plugin.ui.common.lifecycle.Dismissible> filterProvider) {
    return new com.peltara.securitywarning.WarningScreenNotifierFactory(module, sourceProvider, filterProvider);
  }

  public static com.peltara.component.ApplicationOnCreateListener provideNotifier(
      com.peltara.securitywarning.WarningModule instance,
      com.peltara.threat.warning.ui.NotificationSource source,
      com.peltara.plugin.ui.common.lifecycle.Dismissible filter) {
    // A false isDismissible() gives the no-op lambda, which is never null. This check can
    // therefore fail only when the filter is true and the source itself is null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideNotifier(source, filter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.peltara.component.ApplicationOnCreateListener get() {
    // Both providers are queried on every call, so each get() evaluates the filter again.
    return provideNotifier(module, sourceProvider.get(), filterProvider.get());
  }
}
