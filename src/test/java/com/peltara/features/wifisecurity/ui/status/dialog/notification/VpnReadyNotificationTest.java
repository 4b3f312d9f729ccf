package com.peltara.features.wifisecurity.ui.status.dialog.notification;

import static com.att.wifivpn.application.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.peltara.R;
import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.main.MainScreenTest;
import com.peltara.messaging.LocalBackend;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.WiFiSecurityPageTest;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackend.ActivatedApplication.class)
public class VpnReadyNotificationTest {
    private static final String FEATURES = "/api/entitler/v1/public/features";

    @After
    public void stopServer() {
        LocalBackend.ActivatedApplication.backend.stop();
    }

    /**
     * The daily entitlement check brings an activated account a premium plan, then the "vpn"
     * feature: "VPN ready" is posted then, and its tap turns the open main screen from the safe
     * browsing page to Wi-Fi security; a new start on the same preferences does not post it again.
     */
    @Test
    public void accountGainingTheVpnIsToldOnceAndTheTapOpensWifiSecurity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        String ready = app.getString(R.string.wifi_security_notification_vpn_ready_title);
        gain(app, "safe_wifi");
        assertTrue(posted(notifications, ready).isEmpty());
        gain(app, "vpn", "safe_wifi");
        assertTrue(await(() -> posted(notifications, ready).size() == 1));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainScreenTest.drawerItem(main.get(), R.string.wifi_security_tile_title).performClick();
        String vpnCard = app.getString(R.string.wifi_security_carousel_vpn_protection_title);
        assertTrue(await(() -> shown(main.get()).contains(app.getString(R.string.security_web_education_title))));
        posted(notifications, ready).get(0).contentIntent.send();
        main.newIntent(WiFiSecurityPageTest.opened(MainActivity.class));
        assertTrue(await(() -> shown(main.get()).contains(vpnCard)));

        notifications.cancelAll();
        app.onCreate();
        gain(app, "vpn");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted(notifications, ready).isEmpty());
    }

    /** The entitler answers the plan with the features; the scheduled check applies it. */
    private static void gain(Application app, String... features) throws Exception {
        LocalBackend.ActivatedApplication.backend.answer(FEATURES, "{\"features\":[\"" + String.join("\",\"", features)
                + "\"],\"accountState\":{\"account\":\"AttSmartbusinessPremium\",\"sku\":\"att_smartbusiness_premium\","
                + "\"category\":\"att_smartbusiness_premium\",\"revision\":1,\"timestamp\":2,\"expiration\":3}}");
        assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "EntitlerAccountStateChecker.TASK_CHECK_ENTITLEMENT"));
        assertTrue(await(() -> Set.of(features).equals(PrefsStringSet.getInstance().getStringSet(
                PreferenceManager.getDefaultSharedPreferences(app), "values", Collections.emptySet()))));
    }

    private static List<String> shown(MainActivity main) {
        return MainScreenTest.texts(main.findViewById(android.R.id.content));
    }

    private static List<Notification> posted(NotificationManager notifications, String title) {
        List<Notification> posted = new ArrayList<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                posted.add(notification);
            }
        }
        return posted;
    }
}
