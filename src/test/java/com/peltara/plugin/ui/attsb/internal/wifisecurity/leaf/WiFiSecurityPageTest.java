package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.R;
import com.peltara.appcoreui.ui.launcher.LoadDispatchActivity;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.main.MainScreenTest;
import com.peltara.appcoreui.ui.view.main.settings.SettingsActivity;
import com.peltara.appcoreui.ui.view.main.settings.SettingsPresenter;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.networksecurity.internal.TrustedNetworkTest;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.WifiVpnSetupTest;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatCardEncyclopediaTest;
import com.peltara.probing.ProbeCallback;
import com.peltara.vpn.VpnBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = WiFiSecurityPageTest.PageApplication.class)
public class WiFiSecurityPageTest {

    /** A paid account with the "vpn" feature; the probing module starts afresh, as in a new process. */
    public static class PageApplication extends WifiVpnSetupTest.VpnAccountApplication {
        @Override
        protected void beforeStart() {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("state", "pro")
                    .putString("premium_expiry", "2030-01-01T00:00:00+00:00").commit();
            TrustedNetworkTest.freshProbing();
        }
    }

    /**
     * From the launcher the main screen opens on the Wi-Fi security page, which keeps following
     * its state after the launcher, Settings and the VPN setup close: the Wi-Fi section follows
     * moves between an unsafe café network and a safe home network; after Settings › VPN off the
     * VPN section shows the VPN off, and its button opens the setup, which connects; once location
     * is denied, the reopened page asks for it.
     */
    @Test
    public void pageFollowsTheNetworkAndTheVpn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.vpn.test")) {
            ActivityController<MainActivity> main = launch();
            View page = main.get().findViewById(android.R.id.content);
            ProbeCallback probing = TrustedNetworkTest.appProbing();
            List<AnomalousProperties> intercepted = Collections.singletonList(AnomalousProperties.HOST_CERTIFICATE);
            String detected = app.getString(R.string.security_wifi_detected_at, "");
            TrustedNetworkTest.report(probing, TrustedNetworkTest.probed("CoffeeShop_Free", intercepted));
            assertTrue(AppStartTest.await(() -> shows(page, "CoffeeShop_Free", detected)));
            TrustedNetworkTest.report(probing, TrustedNetworkTest.probed("HomeNet", Collections.emptyList()));
            assertTrue(AppStartTest.await(() -> shows(page, "HomeNet", app.getString(R.string.security_wifi_connected_at, ""))));
            TrustedNetworkTest.report(probing, TrustedNetworkTest.probed("CoffeeShop_Free", intercepted));
            assertTrue(AppStartTest.await(() -> shows(page, "CoffeeShop_Free", detected)));

            ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
            SettingsPresenter screen = (SettingsPresenter) settings.get().getSupportFragmentManager()
                    .findFragmentById(com.peltara.resources.R.id.settings_content);
            Preference[] vpn = new Preference[1];
            assertTrue(AppStartTest.await(() -> (vpn[0] = preference(screen.getPreferenceScreen(),
                    app.getString(R.string.menu_network_settings_vpn_title))) != null));
            vpn[0].performClick();
            settings.pause().stop().destroy();
            String off = app.getString(R.string.wifi_security_leaf_vpn_status_disabled);
            assertTrue(AppStartTest.await(() -> shows(page, off,
                    app.getString(R.string.wifi_security_leaf_vpn_status_description_vpn_off))));

            Button enable = ThreatCardEncyclopediaTest.findButton(section(page, off), app.getString(android.R.string.ok));
            assertNotNull(enable);
            enable.performClick();
            ActivityController<VpnSetupActivity> setup =
                    Robolectric.buildActivity(VpnSetupActivity.class, opened(VpnSetupActivity.class)).setup();
            assertTrue(backend.runUntil(() -> "vpn_connected".equals(prefs.getString("wifi_security_vpn_state", ""))
                    && setup.get().isFinishing()));
            setup.pause().stop().destroy();
            assertTrue(AppStartTest.await(() -> shows(page, app.getString(R.string.wifi_security_leaf_vpn_status_active),
                    app.getString(R.string.wifi_security_leaf_vpn_status_description_active, ""))));

            // Android ends the app when a permission is revoked; the user opens it again.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            main.pause().stop().destroy();
            View reopened = launch().get().findViewById(android.R.id.content);
            assertTrue(AppStartTest.await(() -> shows(reopened, off,
                    app.getString(R.string.wifi_security_leaf_vpn_status_description_need_access_location))));
        }
    }

    /** The launcher opens the main screen; Android destroys the launcher, which finishes, once it shows. */
    private static ActivityController<MainActivity> launch() throws Exception {
        ActivityController<LoadDispatchActivity> launcher = Robolectric.buildActivity(LoadDispatchActivity.class).setup();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, opened(MainActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        launcher.pause().stop().destroy();
        return main;
    }

    /** The intent of the next screen of the class that the app opens, past the others it opened. */
    public static Intent opened(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppStartTest.await(() -> {
            for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    found[0] == null && started != null;
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                found[0] = screen.getName().equals(started.getComponent().getClassName()) ? started : null;
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** Whether a section of the page shows the title, and a text that begins as the description does. */
    private static boolean shows(View page, String title, String description) {
        ViewGroup section = section(page, title);
        return section != null && MainScreenTest.texts(section).stream().anyMatch(text -> text.startsWith(description));
    }

    /** The view group that holds a text view showing the text, if any. */
    private static ViewGroup section(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && !(child instanceof Button)
                        && text.equals(String.valueOf(((TextView) child).getText()))) {
                    return group;
                }
                ViewGroup inside = section(child, text);
                if (inside != null) {
                    return inside;
                }
            }
        }
        return null;
    }

    /** The visible preference of the screen with the title, if any. */
    private static Preference preference(PreferenceGroup group, String title) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference item = group.getPreference(i);
            if (item.isVisible() && item instanceof PreferenceGroup) {
                Preference inside = preference((PreferenceGroup) item, title);
                if (inside != null) {
                    return inside;
                }
            } else if (item.isVisible() && title.contentEquals(String.valueOf(item.getTitle()))) {
                return item;
            }
        }
        return null;
    }
}
