/*
 * Wraps DisabledDeviceModule.provideView behind Dagger's Factory interface: create or the
 * constructor binds one module, and each get call asks that module for the view again instead of
 * caching it.
 */
package com.peltara.appcoreui.ui.view.disabled;

import com.peltara.plugin.ui.common.presentation.disabled.DeviceResetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledDeviceModule_ProvideViewFactory implements Factory<DeviceResetter.ResetScreen> {
    private final DisabledDeviceModule module;

    public DisabledDeviceModule_ProvideViewFactory(DisabledDeviceModule instance) {
        this.module = instance;
    }

    public static DisabledDeviceModule_ProvideViewFactory create(DisabledDeviceModule instance) {
        return new DisabledDeviceModule_ProvideViewFactory(instance);
    }

    public static DeviceResetter.ResetScreen provideView(DisabledDeviceModule instance) {
        // A null view from the module is rejected here with a NullPointerException carrying this
        // message, instead of flowing into injection.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DeviceResetter.ResetScreen get() {
        return provideView(this.module);
    }
}
