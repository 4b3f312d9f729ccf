/*
 * Builds the security section of a settings PreferenceScreen. bind adds a category, and the
 * presenter, driven by activity resume and pause events, then calls back through the
 * SecuritySettingsInteractor methods. Each onItemSelected call creates one non-persistent checkbox
 * and records it in a map keyed by item. The change callbacks look items up in that map to update
 * checked, enabled or visible state, and user toggles flow back to the presenter.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;
import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.core.resources.SettingsStringIds;
import com.peltara.y0.e0.n.u.security.SecuritySettingsInteractor;
import com.peltara.y0.e0.n.u.security.SecuritySettingsPresenter;
import com.peltara.y0.e0.n.u.security.SettingsItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Displays the list of security settings in a PreferenceScreen and delegates toggle state changes to and from the presenter.
 */
public class PreferenceScreenController implements SecuritySettingsInteractor,
        com.peltara.settings.notifications.SettingsItem<PreferenceScreen>  {

    Activity activity;
    ContextThemeWrapper themedContext;
    ActivityLifecycleSource lifecycleSource;
    SecuritySettingsPresenter presenter;
    /**
     * Filled only by onItemSelected, and lookups use SettingsItem equals and hashCode. A repeated
     * item replaces the map entry while its earlier checkbox stays in the category.
     */
    private final Map<SettingsItem, CheckBoxPreference> preferences = new HashMap<>();
    /**
     * Set in bind. setTitle and both checkbox builders dereference it, so bind must have run
     * first.
     */
    private PreferenceCategory category;

    /**
     * inject fills the package-visible fields activity, themedContext, lifecycleSource and
     * presenter before the constructor returns.
     */
    public PreferenceScreenController(PreferenceScreenComponent.Builder<?> builder) {
        PreferenceScreenModule module = new PreferenceScreenModule(this);
        builder.setModule(module);
        builder.build().inject(this);
    }

    @Override
    public void onSummaryChanged(SettingsItem item, boolean visible) {
        if(preferences.containsKey(item)) {
            preferences.get(item).setChecked(visible);
        }
    }

    @Override
    public void onTitleChanged(SettingsItem item,boolean visible) {
        if(preferences.containsKey(item)) {
            preferences.get(item).setEnabled(visible);
        }
    }

    @Override
    public void bind(PreferenceScreen screen) {
        PreferenceCategory category = new PreferenceCategory(activity);
        // Stored before bindPresenter and loadSettings so that any callback from them can already
        // add checkboxes or set the title.
        this.category = category;
        category.setLayoutResource(LayoutResources.preference_category_layout);
        screen.addPreference(category);
        bindPresenter();
        presenter.loadSettings();
    }

    private void bindPresenter() {
        lifecycleSource.observe(activity)
                .map(ActivityLifecycleEvent::getType)
                .subscribe(type -> {
                    if (ActivityLifecycleEvent.Type.RESUMED.equals(type)) {
                        presenter.applyAllItems();
                    } else if(ActivityLifecycleEvent.Type.PAUSED.equals(type)) {
                        presenter.unsubscribe();
                    }

                });
    }

    @Override
    public void setTitle(int resourceId) {
        this.category.setTitle(resourceId);
    }

    @Override
    public int size() {
        return SettingsStringIds.security_section;
    }

    @Override
    public void onItemSelected(SettingsItem item) {
        Preference checkBoxPreference;

        // For example, an item whose title() is null gets a checkbox showing only its summary
        // text.
        if(item.title() != null) {
            checkBoxPreference = createCheckBox(item.title(), item.summary(), item.isDefaultVisible());
        } else{
            checkBoxPreference = createSimpleCheckBox(item.summary(), item.isDefaultVisible());
        }
        // CheckBoxPreference reports its new value as a Boolean, which is forwarded to the
        // presenter. Returning true lets the checkbox take the new state.
        checkBoxPreference.setOnPreferenceChangeListener((preference, isToggled) -> {
            presenter.setDefaultVisible(item, (Boolean)isToggled);
            return true;
        });
        this.preferences.put(item,(CheckBoxPreference)checkBoxPreference);
    }

    @Override
    public void onDefaultVisibleChanged(SettingsItem item, boolean defaultVisible) {
        if(preferences.containsKey(item)) {
            preferences.get(item).setVisible(defaultVisible);
        }
    }

    /**
     * isChecked sets visibility, not the checked state; the checked state changes later through
     * onSummaryChanged.
     */
    private CheckBoxPreference createCheckBox(int title, int summary, boolean isChecked) {
        final CheckBoxPreference preference = new CheckBoxPreference(themedContext);
        preference.setTitle(activity.getString(title));
        preference.setSummary(activity.getString(summary));
        preference.setVisible(isChecked);
        // Non-persistent, so the checkbox never writes its value to shared preferences; its state
        // comes only from the presenter callbacks.
        preference.setPersistent(false);
        this.category.addPreference(preference);
        return preference;
    }
    private CheckBoxPreference createSimpleCheckBox(int title, boolean isChecked) {
        final CheckBoxPreference preference = new CheckBoxPreference(themedContext);
        preference.setSummary(activity.getString(title));
        preference.setVisible(isChecked);
        preference.setPersistent(false);
        this.category.addPreference(preference);
        return preference;
    }
}
