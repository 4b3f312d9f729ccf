/*
 * Sets the leaf view's package-visible presenter field, casting the supplied object to
 * NetworkSecurityPresenter.
 */
package com.peltara.app.injection.networksecurity;

import dagger.MembersInjector;

public abstract class NetworkSecurityLeafView_MembersInjector implements MembersInjector<NetworkSecurityLeafView> {

  public static void injectPresenter(NetworkSecurityLeafView instance, Object presenter) {
    instance.presenter = (NetworkSecurityPresenter) presenter;
  }
}
