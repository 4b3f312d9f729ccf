/*
 * Builds the location-error DialogInfo from the Activity its provider yields, delegating to
 * VpnSetupModule.createLocationErrorDialog on every get() and rejecting a null result.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.app.Activity;

import com.peltara.plugin.ui.common.home.dialog.DialogInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLocationErrorDialogFactory implements Factory<DialogInfo> {
  private final VpnSetupModule module;

  /**
   * Queried once per get(); the resolved Activity is not stored.
   */
  private final Provider<Activity> activityProvider;

  public ProvideLocationErrorDialogFactory(
      VpnSetupModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogInfo get() {
    return createLocationErrorDialog(module, activityProvider.get());
  }

  public static ProvideLocationErrorDialogFactory create(
      VpnSetupModule module,
      Provider<Activity> activityProvider) {
    return new ProvideLocationErrorDialogFactory(module, activityProvider);
  }

  /**
   * Unlike the connection-error dialog, the module also sets a title resource id here; the message
   * and button text are resolved through this activity's getString.
   */
  public static DialogInfo createLocationErrorDialog(VpnSetupModule module, Activity activity) {
    return Preconditions.checkNotNull(
        module.createLocationErrorDialog(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
