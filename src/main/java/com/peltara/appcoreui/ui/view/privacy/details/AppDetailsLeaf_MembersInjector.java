/*
 * Fills an AppDetailsLeaf's presenter, holderCreator and actionBar fields through three static
 * setters that assign arguments directly, so those fields must be package-visible. injectAdapter
 * targets holderCreator. No null checks or call order are imposed.
 */
package com.peltara.appcoreui.ui.view.privacy.details;

import com.peltara.appcoreui.ui.view.privacy.details.item.AppDetailItemHolderCreator;
import com.peltara.permissions.scan.presenter.PermissionGroupPresenter;

import dagger.MembersInjector;

public abstract class AppDetailsLeaf_MembersInjector
      implements MembersInjector<AppDetailsLeaf> {
  public static void injectPresenter(AppDetailsLeaf instance,
      PermissionGroupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(AppDetailsLeaf instance,
      AppDetailItemHolderCreator adapter) {
    instance.holderCreator = adapter;
  }

  public static void injectActionBar(AppDetailsLeaf instance,
      androidx.appcompat.app.ActionBar actionBar) {
    instance.actionBar = actionBar;
  }
}
