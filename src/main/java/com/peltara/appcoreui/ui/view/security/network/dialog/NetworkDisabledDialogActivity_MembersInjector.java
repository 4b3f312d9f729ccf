package com.peltara.appcoreui.ui.view.security.network.dialog;

import dagger.MembersInjector;

/**
 * Writes the presenter field directly, so it must stay accessible from this package.
 */
public abstract class NetworkDisabledDialogActivity_MembersInjector implements MembersInjector<NetworkDisabledDialogActivity> {
  public static void injectPresenter(NetworkDisabledDialogActivity instance, WifiDisconnectDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
