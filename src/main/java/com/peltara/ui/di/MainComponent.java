/*
 * Component interface exposing a MainNavigator on top of everything ApplicationProvider offers.
 */
package com.peltara.ui.di;

import com.peltara.appcoreui.ui.view.main.MainNavigator;
import com.peltara.components.ApplicationProvider;

public interface MainComponent extends ApplicationProvider{
    MainNavigator getMainNavigator();
}
