/*
 * Keeps the activity it was built with and returns that same instance as the
 * DeviceResetter.ResetScreen view.
 */
package com.peltara.appcoreui.ui.view.disabled;

import com.peltara.plugin.ui.common.presentation.disabled.DeviceResetter;

public class DisabledDeviceModule {

    private final DisabledDeviceActivity activity;

    public DisabledDeviceModule(DisabledDeviceActivity activity) {
        this.activity = activity;
    }

    DeviceResetter.ResetScreen provideView() {
        return activity;
    }
}
