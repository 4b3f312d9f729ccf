/*
 * Writes a PermissionGroupPresenter straight into an AppDetailItemHolder's presenter field, which
 * must stay package-visible; null is stored unchecked.
 */
package com.peltara.appcoreui.ui.view.privacy.details.item;

import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupPresenter;

import dagger.MembersInjector;

public abstract class AppDetailItemHolder_MembersInjector
      implements MembersInjector<AppDetailItemHolder> {
  public static void injectPresenter(AppDetailItemHolder instance,
      PermissionGroupPresenter presenter) {
    instance.presenter = presenter;
  }
}
