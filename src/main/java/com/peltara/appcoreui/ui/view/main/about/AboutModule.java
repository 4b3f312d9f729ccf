/*
 * Wraps the given MainActivity and the AboutActivity class in an ActivityNavigator, creating a new
 * one on each call.
 */
package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.appcoreui.ui.view.main.ActivityNavigator;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

public class AboutModule
{

    public AboutModule()
    {
    }

    FeatureHandle provideAboutNavigation(MainActivity mainActivity)
    {
        return new ActivityNavigator(mainActivity, AboutActivity.class);
    }
}
