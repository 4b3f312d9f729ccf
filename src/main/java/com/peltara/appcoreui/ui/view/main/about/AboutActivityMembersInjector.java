package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.plugin.ui.common.about.screen.AboutPresenter;

import dagger.MembersInjector;

public abstract class AboutActivityMembersInjector
    implements MembersInjector<AboutActivity>
{

    public AboutActivityMembersInjector()
    {
    }

    /**
     * Writes the value straight into the activity's presenter field, with no null check.
     */
    public static void injectPresenter(AboutActivity aboutActivity, AboutPresenter presenter)
    {
        aboutActivity.presenter = presenter;
    }
}
