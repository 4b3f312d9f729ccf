/*
 * Writes each injected dependency straight into a MainActivity field through static setters, one
 * field per method, with no null checks. The fields must be visible from this package for these
 * direct writes to compile. Each value exists only after its setter has run, so the activity must
 * not read these fields before injection finishes.
 */
package com.peltara.appcoreui.ui.view.main;

import androidx.appcompat.app.AlertDialog;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.appcoreui.ui.view.billing.BillingDialogs;
import com.peltara.appcoreui.ui.view.main.drawer.DrawerAdapter;
import com.peltara.appcoreui.ui.view.permissions.UpdatePermissionsHelper;
import com.peltara.component.ComponentBindings;
import com.peltara.auth.ui.AuthAnalyticsEventProvider;
import com.peltara.privacy.ui.activity.result.ActivityResultDispatcher;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;
import com.peltara.plugin.ui.common.home.screen.Navigator;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import dagger.MembersInjector;

import rx.Observable;

public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public static void injectViewFactory(MainActivity instance, ComponentBindings viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * The secondary and alert builders are separate fields, so each can hold its own
   * AlertDialog.Builder instance.
   */
  public static void injectSecondaryBuilder(MainActivity instance, AlertDialog.Builder builder) {
    instance.secondaryBuilder = builder;
  }

  public static void injectAlertBuilder(MainActivity instance, AlertDialog.Builder alertBuilder) {
    instance.alertBuilder = alertBuilder;
  }

  /**
   * The method name says view, but the value is stored in billingDialogs.
   */
  public static void injectView(MainActivity instance, BillingDialogs view) {
    instance.billingDialogs = view;
  }

  public static void injectLeafContainer(MainActivity instance, LeafStack leafContainer) {
    instance.leafContainer = leafContainer;
  }

  public static void injectDialogPresenter(MainActivity instance, DialogPresenter dialogPresenter) {
    instance.dialogPresenter = dialogPresenter;
  }

  /**
   * Only stores the stream; nothing here subscribes to it.
   */
  public static void injectLeafList(MainActivity instance, Observable<FeatureHandle> leafList) {
    instance.leafList = leafList;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPermissionHandler(MainActivity instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  public static void injectDrawerAdapter(MainActivity instance, DrawerAdapter drawerAdapter) {
    instance.drawerAdapter = drawerAdapter;
  }

  public static void injectActivityResultDispatcher(MainActivity instance,
      ActivityResultDispatcher activityResultDispatcher) {
    instance.activityResultDispatcher = activityResultDispatcher;
  }

  public static void injectPermissionsHelper(MainActivity instance, com.peltara.androidcommons.util.PermissionChecker permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  public static void injectUpdatePermissionsHelper(MainActivity instance,
      UpdatePermissionsHelper updatePermissionsHelper) {
    instance.updatePermissionsHelper = updatePermissionsHelper;
  }

  /**
   * Stores the activity's own SdkVersion; the auto-reset dialog receives one separately through
   * its factory's provider.
   */
  public static void injectSdkVersion(MainActivity instance, SdkVersion sdkVersion) {
    instance.sdkVersion = sdkVersion;
  }

  /**
   * The parameter is named store, but the value is a PermissionsManager kept in
   * permissionsManager.
   */
  public static void injectPermissionsStore(MainActivity instance, PermissionsManager store) {
    instance.permissionsManager = store;
  }

  public static void injectAuthAnalyticsEventProvider(MainActivity instance,
      AuthAnalyticsEventProvider authAnalyticsEventProvider) {
    instance.authAnalyticsEventProvider = authAnalyticsEventProvider;
  }
}
