package com.peltara.appcoreui.ui.view.security.network.dialog;

import com.peltara.plugin.ui.common.settings.SystemSettingsNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Does not cache. Each get asks the module.
 */
public final class NetworkDisabledDialogModule_ProvideSystemSettingsNavigatorFactory implements Factory<SystemSettingsNavigator> {
  private final NetworkDisabledDialogModule module;

  public NetworkDisabledDialogModule_ProvideSystemSettingsNavigatorFactory(NetworkDisabledDialogModule module) {
    this.module = module;
  }

  public static NetworkDisabledDialogModule_ProvideSystemSettingsNavigatorFactory create(NetworkDisabledDialogModule module) {
    return new NetworkDisabledDialogModule_ProvideSystemSettingsNavigatorFactory(module);
  }

  public static SystemSettingsNavigator provideSystemSettingsNavigator(NetworkDisabledDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSystemSettingsNavigator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SystemSettingsNavigator get() {
    return provideSystemSettingsNavigator(module);
  }
}
