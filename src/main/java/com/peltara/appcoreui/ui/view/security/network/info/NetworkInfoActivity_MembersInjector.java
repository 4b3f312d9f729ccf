package com.peltara.appcoreui.ui.view.security.network.info;

import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;

import dagger.MembersInjector;

import rx.Observable;

/**
 * Writes the presenter stream field directly, so it must stay accessible from this package.
 */
public abstract class NetworkInfoActivity_MembersInjector implements MembersInjector<NetworkInfoActivity> {
  public static void injectPresenter(NetworkInfoActivity instance, Observable<ThreatDetectedModel> presenter) {
    instance.presenter = presenter;
  }
}
