package com.peltara.feedback;

import android.app.Application;

import com.peltara.logmanagerui.internal.FeedbackScreenLauncher;

import d.c.e_2;

import d.c.i_2;

import g.a.a_2;

/**
 * Every get() asks the provider for the Application and builds a new launcher. Nothing is cached
 * between calls.
 */
public final class FeedbackLauncherFactory implements e_2<FeedbackScreenLauncher> {
    private final a_2<Application> applicationProvider;
    private final FeedbackLauncher feedbackLauncher;

    public FeedbackLauncherFactory(FeedbackLauncher feedbackLauncher, a_2<Application> applicationProvider) {
        this.feedbackLauncher = feedbackLauncher;
        this.applicationProvider = applicationProvider;
    }


    public static FeedbackLauncherFactory create(FeedbackLauncher feedbackLauncher, a_2<Application> applicationProvider){
        return new FeedbackLauncherFactory(feedbackLauncher, applicationProvider);
    }

    /**
     * Static so it can be called with an explicit Application as well as through get().
     */
    public static FeedbackScreenLauncher provideFeedbackLauncher(FeedbackLauncher feedbackLauncher, Application application){
        FeedbackScreenLauncher launcher = feedbackLauncher.createFeedbackLauncher(application);
        i_2.a(launcher, "Cannot return null from a non-@Nullable @Provides method");
        return (FeedbackScreenLauncher) launcher;
    }

    @Override
    public FeedbackScreenLauncher get() {
        return provideFeedbackLauncher(feedbackLauncher, applicationProvider.get());
    }

}
