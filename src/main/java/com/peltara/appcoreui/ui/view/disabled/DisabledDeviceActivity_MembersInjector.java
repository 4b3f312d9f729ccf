/*
 * Assigns a DeviceResetter straight to the activity's presenter field, so that field must stay
 * visible from this package for the static write to compile.
 */
package com.peltara.appcoreui.ui.view.disabled;

import com.peltara.plugin.ui.common.presentation.disabled.DeviceResetter;

import dagger.MembersInjector;

public abstract class DisabledDeviceActivity_MembersInjector implements MembersInjector<DisabledDeviceActivity> {
  public static void injectPresenter(DisabledDeviceActivity instance, DeviceResetter presenter) {
    instance.presenter = presenter;
  }
}
