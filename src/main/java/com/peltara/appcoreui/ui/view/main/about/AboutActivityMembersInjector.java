package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.plugin.ui.common.home.about.NewFeaturesAnnouncementType;

import dagger.MembersInjector;

public final class AboutActivityMembersInjector
    implements MembersInjector<AboutActivity>
{

    public AboutActivityMembersInjector()
    {
    }

    /**
     * Writes the value straight into the activity's field c, with no null check.
     */
    public static void injectPresenter(AboutActivity aboutactivity, NewFeaturesAnnouncementType newfeaturesannouncementtype)
    {
        aboutactivity.c = newfeaturesannouncementtype;
    }
}
