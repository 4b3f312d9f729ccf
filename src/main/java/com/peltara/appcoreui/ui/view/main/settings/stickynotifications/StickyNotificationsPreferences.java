/*
 * A settings item that links two preferences in a screen to a NotificationChannelPresenter:
 * changes to the switch and clicks on the redirect entry go to the presenter, and the presenter's
 * view calls change those preferences back. The constructor builds a component from the registry
 * and injects activity, presenter and lifecycle. bind then looks up both preferences and
 * subscribes to activity lifecycle events. The three view setters dereference fields that are set
 * only in bind, so they must not be called before it.
 */
package com.peltara.appcoreui.ui.view.main.settings.stickynotifications;

import android.app.Activity;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.peltara.appcoreui.resources.IntegerIds;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.component.ComponentBindings;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.activity.lifecycle.ActivityLifecycleSource;
import com.peltara.settings.notifications.SettingsItem;
import com.peltara.settings.notifications.channel.NotificationChannelPresenter;
import com.peltara.settings.notifications.channel.NotificationChannelView;

public class StickyNotificationsPreferences implements SettingsItem<PreferenceScreen>, NotificationChannelView {

    private TwoStatePreference stickyNotificationPreference;
    private Preference redirectPreference;

    ActivityLifecycleSource lifecycle;
    Activity activity;
    NotificationChannelPresenter presenter;

    /**
     * Passing this into the module makes the component hand out this same object as the view, and
     * inject fills the fields that bind needs.
     */
    public StickyNotificationsPreferences(ComponentBindings registry) {
        StickyNotificationsComponent.Builder builder = registry.getBuilder(StickyNotificationsComponent.Builder.class);
        builder.module(new StickyNotificationsModule(this));
        builder.build().inject(this);
    }

    @Override
    public void setSwitchEnabled(boolean enabled) {
        redirectPreference.setVisible(enabled);
    }

    @Override
    public void setExpanded(boolean dependentsVisible) {
        stickyNotificationPreference.setChecked(dependentsVisible);
    }

    @Override
    public void setChecked(boolean shouldShowNotifications) {
        stickyNotificationPreference.setVisible(shouldShowNotifications);
    }

    @Override
    public void bind(PreferenceScreen root) {
        // findPreference returns null when no preference has that key, and the cast fails if the
        // preference found is not a two-state preference.
        stickyNotificationPreference = (TwoStatePreference) root.findPreference(activity.getString(StringIds.key_show_sticky_notifications));
        stickyNotificationPreference.setOnPreferenceChangeListener(
                (preference, newValue) -> {
                    presenter.onSwitchChanged((boolean) newValue);
                    // Returning true lets the switch keep the new value.
                    return true;
                });

        redirectPreference = root.findPreference(activity.getString(StringIds.key_show_sticky_notifications_redirect));
        redirectPreference.setOnPreferenceClickListener(
                (Preference.OnPreferenceClickListener) preference -> {
                    presenter.openChannelSettings();
                    // Returning false marks the click as not handled, so the preference's default
                    // click handling still runs.
                    return false;
                });

        // Start and stop the presenter as the activity resumes and pauses
        lifecycle.observe(activity).map(event -> event.getType()).subscribe(type -> {
            if (ActivityLifecycleEvent.Type.RESUMED.equals(type)) {
                presenter.onStart();
            } else if (ActivityLifecycleEvent.Type.PAUSED.equals(type)) {
                presenter.onStop();
            }
        });
    }

    @Override
    public int size() {
        return IntegerIds.notification_section;
    }
}
