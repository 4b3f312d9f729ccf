/*
 * Assigns the passcode info activity's presenter, system settings navigator and route intents by
 * writing its fields directly, one static method per field. The instance method injectMembers only
 * throws UnsupportedOperationException, so whatever injects the activity has to call these static
 * setters. Because they assign fields directly from another class, those three fields cannot be
 * private.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import com.peltara.plugin.ui.common.navigation.SystemSettingsNavigator;
import com.peltara.plugin.ui.common.routing.RouteIntents;

import dagger.MembersInjector;

public final class PasscodeDisabledInfoActivity_MembersInjector implements MembersInjector<PasscodeDisabledInfoActivity> {
  public PasscodeDisabledInfoActivity_MembersInjector() {
  }

  // Members are injected through the static methods below.
  @Override
  public void injectMembers(PasscodeDisabledInfoActivity instance) {
    throw new UnsupportedOperationException();
  }
  
  public static void injectPresenter(PasscodeDisabledInfoActivity instance, PasscodeDisabledInfoPresenter presenter) {
    instance.presenter = presenter;
  }
  
  public static void injectSystemSettingsNavigator(PasscodeDisabledInfoActivity instance, SystemSettingsNavigator systemSettingsNavigator) {
    instance.systemSettingsNavigator = systemSettingsNavigator;
  }
  
  public static void injectRouteIntents(PasscodeDisabledInfoActivity instance, RouteIntents routeIntents) {
    instance.routeIntents = routeIntents;
  }
}
