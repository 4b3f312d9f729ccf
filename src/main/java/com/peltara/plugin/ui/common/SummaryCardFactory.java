/*
 * Supplies a DrawerMenuUiModel for Dagger. get() obtains a DefaultDrawerMenuUiModel from the
 * injected provider, passes it to PermissionsModule.summaryCard and returns that same object typed
 * as the interface.
 */
package com.peltara.plugin.ui.common;

import com.peltara.plugin.ui.common.drawermenu.DefaultDrawerMenuUiModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link DrawerMenuUiModel} bound through {@link PermissionsModule}.
 */
public final class SummaryCardFactory implements Factory<DrawerMenuUiModel> {

  private final PermissionsModule module;
  private final Provider<DefaultDrawerMenuUiModel> provider;

  public SummaryCardFactory(PermissionsModule module, Provider<DefaultDrawerMenuUiModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DrawerMenuUiModel get() {
    // Each call goes back to the provider, so any reuse of one model depends on that provider.
    return provideSummaryCard(module, provider.get());
  }

  public static SummaryCardFactory create(PermissionsModule module,
      Provider<DefaultDrawerMenuUiModel> provider) {
    return new SummaryCardFactory(module, provider);
  }

  public static DrawerMenuUiModel provideSummaryCard(PermissionsModule instance, DefaultDrawerMenuUiModel summaryCardUiModel) {
    // The result of summaryCard is discarded. It is called before the null check, so a null model
    // still reaches the module first.
    instance.summaryCard(summaryCardUiModel);
    // the given instance itself is what gets provided
    Preconditions.checkNotNull(summaryCardUiModel, "Cannot return null from a non-@Nullable @Provides method");
    return summaryCardUiModel;
  }
}
