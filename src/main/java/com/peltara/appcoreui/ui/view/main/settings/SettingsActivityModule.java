/*
 * Provides the settings activity under several roles, a context themed for preferences, the ID of
 * the content container, and a lookup of component builders keyed by class. The activity itself
 * serves as the plain activity, the router and the scope object.
 */
package com.peltara.appcoreui.ui.view.main.settings;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.peltara.settings.notifications.SettingsScope;
import com.peltara.settings.notifications.SettingsScreenNavigator;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.resources.R;

import javax.inject.Provider;

import java.util.Map;

public class SettingsActivityModule {
    private final SettingsActivity activity;

    public SettingsActivityModule(SettingsActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return this.activity;
    }

    ContextThemeWrapper provideThemeWrapper() {
        TypedValue typedValue = new TypedValue();
        // Resolves the preference theme attribute from the activity's theme, following references,
        // and uses the resulting resource ID as the wrapper's theme.
        this.activity.getTheme().resolveAttribute(R.attr.preferenceTheme, typedValue, true);
        return new ContextThemeWrapper(this.activity, typedValue.resourceId);
    }

    LayoutProvider provideLayout() {
        return () -> R.id.settings_content;
    }

    SettingsScreenNavigator provideRouter() {
        return this.activity;
    }

    SettingsScope provideComponent() {
        return this.activity;
    }

    ComponentBindings provideServices(Map<Class<?>, Provider<ComponentBuilder<?>>> components) {
        return ComponentBindings.create(components);
    }
}
