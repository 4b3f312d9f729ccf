/*
 * Creates a SettingsScreen that builds a settings subcomponent for each presenter it is given.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.appcoreui.ui.view.main.settings.SettingsModule;
import com.peltara.appcoreui.ui.view.main.settings.SettingsScreen;
import com.peltara.component.ComponentBindings;

public class SettingsSubcomponentModule {

    SettingsScreen createSettingsScreen(final ComponentBindings navigator) {
        return presenter -> {
            // The builder is fetched from the navigator on each invocation, not when the screen is
            // created. Each invocation therefore builds a subcomponent whose module wraps that
            // invocation's presenter.
            SettingsSubcomponent.SettingsSubcomponentBuilder builder =
                    navigator.getBuilder(SettingsSubcomponent.SettingsSubcomponentBuilder.class);
            builder.setModule(new SettingsModule(presenter));
            return builder.build();
        };
    }
}
