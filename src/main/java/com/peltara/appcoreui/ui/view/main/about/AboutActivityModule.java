/*
 * Exposes the one AboutActivity it is built with under four types: LegalPresenter, AboutView,
 * Activity and Navigator. Each method returns that same instance, so all four resolve to one
 * object. For this to compile, the activity must implement or extend each type.
 */
package com.peltara.appcoreui.ui.view.main.about;

import android.app.Activity;

import com.peltara.plugin.ui.common.about.screen.AboutView;
import com.peltara.plugin.ui.common.about.screen.Navigator;
import com.peltara.plugin.ui.common.home.about.LegalPresenter;

public class AboutActivityModule
{

    private final AboutActivity activity;

    public AboutActivityModule(AboutActivity aboutActivity)
    {
        activity = aboutActivity;
    }

    LegalPresenter provideLegalPresenter()
    {
        return activity;
    }

    AboutView provideAboutPresenter()
    {
        return activity;
    }

    Activity provideActivity()
    {
        return activity;
    }

    Navigator provideNavigator()
    {
        return activity;
    }
}
