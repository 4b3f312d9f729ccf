/*
 * Dagger module that supplies an ActiveConfigurationSelector for drawer-menu UI models. Each call
 * builds a new selector from the resolver, the injected set of DrawerMenuUiModel options, and
 * DefaultDrawerMenuUiModel passed as the default argument.
 */
package com.peltara.plugin.ui.common.holders;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.drawermenu.DefaultDrawerMenuUiModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;

import dagger.Module;
import dagger.Provides;

import java.util.Set;

@Module
public class DrawerMenuHolderModule {
    @Provides
    ActiveConfigurationSelector<DrawerMenuUiModel> provideDrawerHolder(ActiveConfigurationResolver resolver, Set<DrawerMenuUiModel> optiopnsSet, DefaultDrawerMenuUiModel defaultConfiguration) {
        return new ActiveConfigurationSelector<>(resolver, optiopnsSet, defaultConfiguration);
    }
}
