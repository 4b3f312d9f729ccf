/*
 * Sets an AppsListLeaf's presenter, holderCreator and actionBar fields through static methods that
 * assign each argument directly, so those fields must stay visible to this package. injectAdapter
 * writes to holderCreator. No null checks or call order are imposed.
 */
package com.peltara.appcoreui.ui.view.privacy.apps;

import com.peltara.privacy.ui.permissions.groups.registry.scan.detail.PermissionGroupDetailsPresenter;

import com.peltara.appcoreui.ui.view.privacy.apps.item.AppItemHolderCreator;

import dagger.MembersInjector;

public abstract class AppsListLeaf_MembersInjector implements MembersInjector<AppsListLeaf>
{
  public static void injectPresenter(AppsListLeaf instance,
                                     PermissionGroupDetailsPresenter presenter)
    { instance.presenter = presenter; }

  public static void injectAdapter(AppsListLeaf instance,
                                   AppItemHolderCreator adapter)
    { instance.holderCreator = adapter; }

  public static void injectActionBar(AppsListLeaf instance,
                                     androidx.appcompat.app.ActionBar actionBar)
    { instance.actionBar = actionBar; }
}
