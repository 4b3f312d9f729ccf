package com.peltara.plugin.ui.common.overlay;

import dagger.MembersInjector;

public final class OverlayAwareActivityInjector implements MembersInjector<OverlayAwareActivity> {

  /**
   * Must run before the first obscured touch, or dispatchTouchEvent dereferences null.
   */
  public static void injectOverlayDialog(OverlayAwareActivity instance, OverlayPermissionDialog overlayDialog) {
    instance.overlayDialog = overlayDialog;
  }
}
