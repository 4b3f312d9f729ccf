/*
 * Static setters that write an Activity, a SecurityEventsPresenter and a BuildInfo straight into
 * AppsPageView's fields, which must therefore be reachable from this package.
 */
package com.peltara.appcoreui.ui.view.security.pages.apps;

import android.app.Activity;

import com.peltara.app.device.BuildInfo;
import com.peltara.features.ui.security.dashboard.events.view.SecurityEventsPresenter;

import dagger.MembersInjector;

public abstract class AppsPageViewMembersInjector implements MembersInjector<AppsPageView> {
  public static void injectActivity(AppsPageView instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPresenter(AppsPageView instance, SecurityEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * injectImageLoader writes its BuildInfo argument to the buildInfo field.
   */
  public static void injectImageLoader(AppsPageView instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }
}
