/*
 * Drives the notification settings screen through a NotificationSettingsView. showItems pushes
 * each injected item to the view in list order and then records one screen-view analytics event.
 * refresh shows the granted or denied state from the account settings' activated flag. The
 * presenter keeps no state of its own beyond its injected collaborators.
 */
package com.peltara.settings.notifications;

import java.util.List;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.account.features.AccountSettingsProvider;

public class NotificationSettingsPresenter {

    private final List<SettingsItem> items;
    private final AccountSettingsProvider permissionChecker;
    private final NotificationSettingsView router;
    private final Analytics analytics;

    public NotificationSettingsPresenter(NotificationSettingsView router,
                                         List<SettingsItem> items,
                                         AccountSettingsProvider permissionChecker,
                                         Analytics analytics) {
        this.router = router;
        this.items = items;
        this.permissionChecker = permissionChecker;
        this.analytics = analytics;
    }

    public void showItems() {
        for (SettingsItem item : this.items) {
            router.showItem(item);
        }
        // This runs after the loop, so the screen-view event is sent even when the item list is
        // empty.
        trackScreenView();
    }

    public void refresh() {
        if (permissionChecker.getSettings().getActivated()) {
            router.showGranted();
        } else {
            router.showDenied();
        }
    }

    private void trackScreenView() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.viewBuilder();
        builder.setView("Settings Screen");
        AnalyticsEvent event = builder.build();

        analytics.track(event);
    }
}
