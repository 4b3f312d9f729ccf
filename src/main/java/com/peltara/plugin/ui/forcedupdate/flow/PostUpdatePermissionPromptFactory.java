/*
 * Builds PostUpdatePermissionPrompt from three javax.inject providers, resolving each one once per
 * get() call. No provider is called when the factory is created.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.plugin.ui.common.lifecycle.ActivityListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUpdatePermissionPromptFactory implements Factory<PostUpdatePermissionPrompt> {
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<ActivityListener> prompterProvider;
    private final Provider<Activity> activityProvider;

    /**
     * Only stores the providers; the order is preferences, prompter, activity, as in the prompt
     * constructor.
     */
    public PostUpdatePermissionPromptFactory(Provider<SharedPreferences> prefsProvider, Provider<ActivityListener> prompterProvider, Provider<Activity> activityProvider) {this.prefsProvider = prefsProvider;
        this.prompterProvider = prompterProvider;
        this.activityProvider = activityProvider;
    }

    public static PostUpdatePermissionPromptFactory create(Provider<SharedPreferences> prefsProvider, Provider<ActivityListener> prompterProvider, Provider<Activity> activityProvider) {
        return new PostUpdatePermissionPromptFactory(prefsProvider, prompterProvider, activityProvider);
    }

    @Override
    public PostUpdatePermissionPrompt get() {
        // Returns a new prompt on every call, tied to whichever activity the activity provider
        // returns at that moment.
        return new PostUpdatePermissionPrompt(prefsProvider.get(), prompterProvider.get(), activityProvider.get());
    }
}
