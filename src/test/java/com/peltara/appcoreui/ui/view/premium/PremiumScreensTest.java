package com.peltara.appcoreui.ui.view.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.att.wifivpn.application.AppComponent;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.R;
import com.peltara.appcoreui.ui.view.premium.info.PremiumInfoActivity;
import com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellActivity;
import com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity;
import com.peltara.components.Components;
import com.peltara.plugin.account.internal.features.FeatureStore;
import com.peltara.plugin.ui.common.offer.WifiPremiumUpsellLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class PremiumScreensTest {

    /**
     * The open Wi-Fi notification's upsell and the premium info screen show their content, and
     * their upgrade opens the premium offer, which shows the plan it offers.
     */
    @Test
    public void premiumScreensShowTheirContentAndLeadToTheOffer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Object graph = Components.getComponent(AppComponent.class);
        Method binding = graph.getClass().getDeclaredMethod("wifiPremiumUpsellLauncherBinding");
        binding.setAccessible(true);
        Intent upsell = ((WifiPremiumUpsellLauncher) binding.invoke(graph)).createUpsellIntent("Cafe Guest");

        WifiPremiumUpsellActivity wifi = Robolectric.buildActivity(WifiPremiumUpsellActivity.class, upsell).setup().get();
        assertEquals("Cafe Guest", ((TextView) wifi.findViewById(R.id.wifi_upsell_network)).getText().toString());
        wifi.findViewById(R.id.wifi_upsell_upgrade_button).performClick();
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(TrialOrOrDiscountActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("Premium", offer.getStringExtra("plan_name"));

        PremiumInfoActivity info = Robolectric.buildActivity(PremiumInfoActivity.class).setup().get();
        assertTrue(info.findViewById(R.id.premium_info_pager) instanceof ViewPager);
        assertEquals(app.getString(R.string.dashboard_upgrade_title),
                ((TextView) info.findViewById(R.id.premium_info_title)).getText().toString());
        info.findViewById(R.id.premium_info_upgrade_button).performClick();
        assertEquals(TrialOrOrDiscountActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        TrialOrOrDiscountActivity offerScreen = Robolectric.buildActivity(TrialOrOrDiscountActivity.class, offer).setup().get();
        assertEquals("Premium", ((TextView) offerScreen.findViewById(R.id.offer_plan_name)).getText().toString());
    }

    /**
     * When the account's features bring the premium plus tier while the app is in the background,
     * the start set's trial notifier shows the trial notification once.
     */
    @Test
    public void premiumPlusTrialNotificationShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app is in the background: none of its processes runs in the foreground.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        ((FeatureStore) AppStartTest.graph("featureStoreProvider")).updateFeatures(Collections.singleton("tier_premium_plus"));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        AppStartTest.await(() -> manager.getActiveNotifications().length > 0);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        assertEquals(1, shown.length);
        assertEquals(app.getString(R.string.trial_notification_title),
                shadowOf(shown[0].getNotification()).getContentTitle().toString());
    }
}
