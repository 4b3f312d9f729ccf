package com.peltara.appcoreui.ui.view.security.network;

import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

import dagger.MembersInjector;

/**
 * Writes the presenter field directly, so it must stay accessible from this package.
 */
public abstract class NetworkSecurityWarningActivity_MembersInjector implements MembersInjector<NetworkSecurityWarningActivity> {
  public static void injectPresenter(NetworkSecurityWarningActivity instance, NetworkWarningPresenter presenter) {
    instance.presenter = presenter;
  }
}
