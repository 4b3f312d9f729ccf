package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.peltara.R;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.WifiVpnSetupTest;
import com.peltara.vpn.VpnBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = VpnSectionTest.VpnOffApplication.class)
public class VpnSectionTest {

    /** An account with the "vpn" feature whose user has switched the VPN off. */
    public static class VpnOffApplication extends WifiVpnSetupTest.VpnAccountApplication {
        @Override
        protected void beforeStart() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean("key_vpn_checkbox_enabled", false).commit();
        }
    }

    /**
     * The main screen opens on Wi-Fi security, whose VPN section shows the VPN off: its button
     * switches it on and opens the VPN setup, which connects.
     */
    @Test
    public void vpnSectionOpensTheSetupThatConnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.vpn.test")) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();
            String off = main.getString(R.string.wifi_security_leaf_vpn_status_disabled);
            ViewGroup section = null;
            for (int i = 0; i < 400 && section == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                section = sectionShowing(main.findViewById(android.R.id.content), off);
                Thread.sleep(50);
            }
            assertNotNull(section);
            Button enable = null;
            for (int i = 0; i < section.getChildCount(); i++) {
                if (section.getChildAt(i) instanceof Button && section.getChildAt(i).getVisibility() == View.VISIBLE) {
                    enable = (Button) section.getChildAt(i);
                }
            }
            enable.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !VpnSetupActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opened);
            ActivityController<VpnSetupActivity> setup = Robolectric.buildActivity(VpnSetupActivity.class, opened).setup();
            assertTrue(backend.runUntil(() -> "vpn_connected".equals(prefs.getString("wifi_security_vpn_state", ""))
                    && setup.get().isFinishing()));
        }
    }

    /** The view group that holds a text view showing the text, if any. */
    private static ViewGroup sectionShowing(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof TextView && !(child instanceof Button)
                        && text.equals(String.valueOf(((TextView) child).getText()))) {
                    return group;
                }
                ViewGroup inside = sectionShowing(child, text);
                if (inside != null) {
                    return inside;
                }
            }
        }
        return null;
    }
}
