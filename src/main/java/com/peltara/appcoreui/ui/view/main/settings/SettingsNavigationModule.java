/*
 * Supplies a feature handle, built as an ActivityNavigator, that pairs the main activity with the
 * SettingsActivity class.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import com.peltara.appcoreui.ui.view.main.ActivityNavigator;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

public class SettingsNavigationModule {

    FeatureHandle provideNavigator(MainActivity activity) {
        return new ActivityNavigator(activity, SettingsActivity.class);
    }
}
