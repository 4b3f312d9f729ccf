/*
 * Static helpers that assign the activity and the route presenter directly to SecurityLeaf's
 * fields, which therefore have to be visible within this package.
 */
package com.peltara.appcoreui.ui.view.security;

import android.app.Activity;

import com.peltara.threatinfo.ui.SecurityRoutePresenter;

public abstract class SecurityLeaf_MembersInjector implements dagger.MembersInjector<SecurityLeaf> {

  public static void injectActivity(SecurityLeaf instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectCoordinator(SecurityLeaf instance, SecurityRoutePresenter coordinator) {
    instance.coordinator = coordinator;
  }
}
