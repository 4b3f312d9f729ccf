/*
 * Dagger factory that supplies a FeedbackScreenLauncher by passing the Application from its
 * provider to FeedbackLauncher.createFeedbackLauncher. Each get call asks the provider again and
 * builds a new launcher.
 */
package com.peltara.feedback;

import android.app.Application;

import com.peltara.logmanagerui.internal.FeedbackScreenLauncher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackLauncherFactory implements Factory<FeedbackScreenLauncher> {
    private final Provider<Application> applicationProvider;
    private final FeedbackLauncher feedbackLauncher;

    public FeedbackLauncherFactory(FeedbackLauncher feedbackLauncher, Provider<Application> applicationProvider) {
        this.feedbackLauncher = feedbackLauncher;
        this.applicationProvider = applicationProvider;
    }


    public static FeedbackLauncherFactory create(FeedbackLauncher feedbackLauncher, Provider<Application> applicationProvider){
        return new FeedbackLauncherFactory(feedbackLauncher, applicationProvider);
    }

    public static FeedbackScreenLauncher provideFeedbackLauncher(FeedbackLauncher feedbackLauncher, Application application){
        FeedbackScreenLauncher launcher = feedbackLauncher.createFeedbackLauncher(application);
        // Rejects a null launcher with the message Dagger uses for non-@Nullable @Provides
        // methods, so a null never reaches the injection site.
        Preconditions.checkNotNull(launcher, "Cannot return null from a non-@Nullable @Provides method");
        return launcher;
    }

    @Override
    public FeedbackScreenLauncher get() {
        return provideFeedbackLauncher(feedbackLauncher, applicationProvider.get());
    }

}
