/*
 * Supplies an ApplicationOnCreateListener for Dagger. get() takes a DisabledDevicePresenter from
 * the injected provider, passes it to PermissionsModule.uiTarget and returns that presenter, so
 * the presenter type must implement the listener interface.
 */
package com.peltara.plugin.ui.common;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.ui.common.presentation.disabled.DisabledDevicePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link ApplicationOnCreateListener} bound through {@link PermissionsModule}.
 */
public final class UiTargetFactory implements Factory<ApplicationOnCreateListener> {

  private final PermissionsModule module;
  private final Provider<DisabledDevicePresenter> provider;

  public UiTargetFactory(PermissionsModule module, Provider<DisabledDevicePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // Nothing is cached, so every get() queries the provider again.
    return provideUiTarget(module, provider.get());
  }

  public static UiTargetFactory create(PermissionsModule module,
      Provider<DisabledDevicePresenter> provider) {
    return new UiTargetFactory(module, provider);
  }

  public static ApplicationOnCreateListener provideUiTarget(PermissionsModule instance,
      DisabledDevicePresenter presenter) {
    // The value that uiTarget returns is unused. This call precedes checkNotNull, so a null
    // presenter is handed to the module before the NullPointerException is thrown.
    instance.uiTarget(presenter);
    // the given instance itself is what gets provided
    Preconditions.checkNotNull(presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
