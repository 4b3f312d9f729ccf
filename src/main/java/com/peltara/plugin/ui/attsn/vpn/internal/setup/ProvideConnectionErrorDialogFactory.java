/*
 * Builds the connection-error DialogInfo by pulling the current Activity from its provider and
 * passing it to VpnSetupModule.createConnectionErrorDialog; nothing is kept between calls, so
 * every get() asks the module to build the dialog description again.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.app.Activity;

import com.peltara.plugin.ui.common.home.dialog.DialogInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConnectionErrorDialogFactory implements Factory<DialogInfo> {
  private final VpnSetupModule module;

  private final Provider<Activity> activityProvider;

  public ProvideConnectionErrorDialogFactory(
      VpnSetupModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogInfo get() {
    return createConnectionErrorDialog(module, activityProvider.get());
  }

  public static ProvideConnectionErrorDialogFactory create(
      VpnSetupModule module,
      Provider<Activity> activityProvider) {
    return new ProvideConnectionErrorDialogFactory(module, activityProvider);
  }

  public static DialogInfo createConnectionErrorDialog(VpnSetupModule module, Activity activity) {
    // Dialog texts are resolved from this activity's resources; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createConnectionErrorDialog(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
