/*
 * Wraps the given MainActivity and whatever activity class is passed in within a new
 * ActivityNavigator on each call, so the target is not fixed here.
 */
package com.peltara.appcoreui.ui.view.main.account;

import com.peltara.appcoreui.ui.view.main.ActivityNavigator;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

public class AccountModule
{

    public AccountModule()
    {
    }

    FeatureHandle provideNavigation(MainActivity mainActivity, Class activityClass)
    {
        return new ActivityNavigator(mainActivity, activityClass);
    }
}
