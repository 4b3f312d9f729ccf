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
     * Writes the value straight into the activity's field c, with no null check.
     */
    public static void injectPresenter(AboutActivity aboutactivity, AboutPresenter presenter)
    {
        aboutactivity.presenter = presenter;
    }
}
