/*
 * Assigns a PackageInfoPresenter straight to an AppItemHolder's presenter field, so that field
 * must stay package-visible; null is not checked.
 */
package com.peltara.appcoreui.ui.view.privacy.apps.item;

import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app.PackageInfoPresenter;

import dagger.MembersInjector;

public abstract class AppItemHolder_MembersInjector
      implements MembersInjector<AppItemHolder> {
  public static void injectPresenter(AppItemHolder instance,
      PackageInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
