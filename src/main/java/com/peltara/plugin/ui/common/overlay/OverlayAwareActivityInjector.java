/*
 * Dagger members injector that assigns a provider-supplied OverlayPermissionDialog to the
 * activity's package-private overlayDialog field.
 */
package com.peltara.plugin.ui.common.overlay;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class OverlayAwareActivityInjector implements MembersInjector<OverlayAwareActivity> {
  private final Provider<OverlayPermissionDialog> overlayDialogProvider;

  public OverlayAwareActivityInjector(Provider<OverlayPermissionDialog> overlayDialogProvider) {
    this.overlayDialogProvider = overlayDialogProvider;
  }

  @Override
  public void injectMembers(OverlayAwareActivity instance) {
    // A new provider get is made on each injection.
    injectOverlayDialog(instance, overlayDialogProvider.get());
  }


  /**
   * Static so a given dialog can be assigned directly, without a provider.
   */
  public static void injectOverlayDialog(OverlayAwareActivity instance, OverlayPermissionDialog overlayDialog) {
    instance.overlayDialog = overlayDialog;
  }
}
