/*
 * Builds a FeatureHandle by creating a new ActivityNavigator on each call, pairing the given
 * MainActivity with HelpActivity.class.
 */
package com.peltara.modules.business.common.help.di;

import com.peltara.appcoreui.ui.view.main.ActivityNavigator;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.attcommon.internal.help.HelpActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

public class HelpNavigationModule {
    FeatureHandle helpNavigator(MainActivity activity) {
        return new ActivityNavigator(activity, HelpActivity.class);
    }
}
