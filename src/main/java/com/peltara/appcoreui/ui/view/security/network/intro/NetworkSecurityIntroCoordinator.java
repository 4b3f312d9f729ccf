/*
 * Carries out the two results of the network security intro. observeWifiState reads one membership
 * value and switches to the injected scheduler, then routes the user. dismissIntro cancels the
 * intro notification and stores false under the ShouldShowIntroDialog key.
 * NetworkSecurityIntroPresenter reads that key before it shows the dialog, so after dismissIntro
 * it stops showing it.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.notifications.NotificationController;
import com.peltara.plugin.ui.common.offer.screen.ScreenHandler;
import com.peltara.plugin.ui.common.routing.RouteIntents;

public class NetworkSecurityIntroCoordinator {
    private final Activity activity;
    private final GroupMembership membership;
    private final RouteIntents mainIntentBuilder;
    private final NotificationController notificationManager;
    private final ScreenHandler router;
    private final SharedPreferences preferences;
    private final rx.Scheduler scheduler;

    public NetworkSecurityIntroCoordinator(Activity activity, ScreenHandler screenHandler, GroupMembership groupMembership, RouteIntents mainIntentBuilder, NotificationController notificationController, SharedPreferences sharedPreferences, rx.Scheduler scheduler) {
        this.activity = activity;
        this.router = screenHandler;
        this.membership = groupMembership;
        this.mainIntentBuilder = mainIntentBuilder;
        this.notificationManager = notificationController;
        this.preferences = sharedPreferences;
        this.scheduler = scheduler;
    }

    public void observeWifiState() {
        // first() takes a single membership value and completes, so a later change in membership
        // does not route again. observeOn runs handleWifiState, and with it startActivity or open,
        // on the injected scheduler.
        this.membership.getMembership().first().observeOn(this.scheduler).subscribe(isMember -> {
            handleWifiState(isMember);
        });
    }

    public void dismissIntro() {
        this.notificationManager.cancel("NetworkSecurity.IntroNotification");
        // SharedPreferences.apply updates the in-memory value at once and writes to disk later, so
        // a getBoolean right after this already returns false.
        this.preferences.edit().putBoolean("NetworkSecurity.ShouldShowIntroDialog", false).apply();
    }

    // Members go straight to the Wi-Fi security screen, others are sent to the offer screen.
    private void handleWifiState(boolean isMember) {
        if (isMember) {
            // The default intent is routed with two extras, MainRoute set to Security and
            // SecurityRoute set to WiFi, which pick the screen the main activity opens.
            this.activity.startActivity(this.mainIntentBuilder.getDefaultIntent().putExtra("MainRoute", "Security").putExtra("SecurityRoute", "WiFi"));
        } else {
            this.router.open();
        }
    }
}
