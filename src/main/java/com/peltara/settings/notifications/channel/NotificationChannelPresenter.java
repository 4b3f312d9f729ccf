/*
 * Presents the settings row of one notification channel. onStart sets the switch's enabled and
 * checked states from the version check, then binds the view's expanded state to the toggle's
 * enabled stream on the UI scheduler. onStop drops that binding, switch changes write the toggle
 * and send an analytics action, and openChannelSettings passes the channel id to the launcher.
 * Each onStart adds a subscription to the shared container, so every onStart should be paired with
 * an onStop.
 */
package com.peltara.settings.notifications.channel;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.TargetVersionChecker;
import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.ui.common.toggle.Toggleable;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class NotificationChannelPresenter {
    private final NotificationChannelView view;
    /**
     * clear unsubscribes every held subscription but leaves the container usable, so a later
     * onStart can add again. After unsubscribe, any subscription added later would be unsubscribed
     * at once.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    private final Toggleable switchPreference;
    private final Scheduler uiScheduler;
    private final Analytics analytics;
    private final ChannelSettingsLauncher channelLauncher;
    private final NotificationChannelDescription channel;
    private final TargetVersionChecker deviceVersion;

    public NotificationChannelPresenter(NotificationChannelView view,
                                        Toggleable switchPreference,
                                        Scheduler uiScheduler,
                                        Analytics analytics,
                                        ChannelSettingsLauncher channelLauncher,
                                        NotificationChannelDescription channel,
                                        TargetVersionChecker deviceVersion){
        this.view = view;
        this.switchPreference = switchPreference;
        this.uiScheduler = uiScheduler;
        this.analytics = analytics;
        this.channelLauncher = channelLauncher;
        this.channel = channel;
        this.deviceVersion = deviceVersion;
    }

    private boolean isSupported() {
        return deviceVersion.isCompatible();
    }

    public void onStop() {
        disposables.clear();
    }

    public void openChannelSettings() {
        channelLauncher.openChannelSettings(channel.getId());
    }

    public void onStart() {
        boolean supported = isSupported();
        view.setSwitchEnabled(supported);
        // Checked is the inverse of supported. For example, a compatible version gives an enabled,
        // unchecked switch, and an incompatible one gives a disabled, checked switch.
        view.setChecked(!supported);

        // distinctUntilChanged drops repeated values, so setExpanded runs only when the toggle's
        // enabled value actually changes.
        disposables.add(switchPreference.observeEnabled()
                .distinctUntilChanged()
                .observeOn(uiScheduler)
                .subscribe(view::setExpanded));
    }

    public void onSwitchChanged(boolean isEnabled) {
        switchPreference.setEnabled(isEnabled);
        trackToggle(isEnabled ? "On" : "Off", "Notifications");
    }

    private void trackToggle(String state, String source) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.actionBuilder();
        builder.setView("Settings Screen");
        builder.addProperty("State", state);
        builder.addProperty("Source", source);
        AnalyticsEvent event = builder.build();

        analytics.track(event);
    }
}
