/*
 * Static helpers that assign injected values straight into PreferenceScreenController's fields,
 * which is why those fields are package-visible rather than private.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;
import com.peltara.y0.e0.n.u.security.SecuritySettingsPresenter;

import dagger.MembersInjector;

public abstract class PreferenceScreenController_MembersInjector implements MembersInjector<PreferenceScreenController> {
    public static void injectActivity(PreferenceScreenController instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectThemedContext(PreferenceScreenController instance,
            ContextThemeWrapper themedContext) {
        instance.themedContext = themedContext;
    }

    /**
     * Despite the parameter name, this sets lifecycleSource from the given
     * ActivityLifecycleSource.
     */
    public static void injectPresenter(PreferenceScreenController instance,
            ActivityLifecycleSource presenter) {
        instance.lifecycleSource = presenter;
    }

    /**
     * Sets the presenter field that bind, the lifecycle handler and the checkbox listeners call
     * into.
     */
    public static void injectSectionListener(PreferenceScreenController instance,
            SecuritySettingsPresenter sectionListener) {
        instance.presenter = sectionListener;
    }
}
