package com.peltara.wifisecurity.setup;

import static com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatCardEncyclopediaTest.findButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.R;
import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class WifiSecuritySetupTest {

    /** The premium setup's Wi-Fi security page: its "Set up VPN" button opens the VPN setup. */
    @Test
    public void setUpVpnOpensTheVpnSetup() {
        Application app = RuntimeEnvironment.getApplication();
        PremiumSetupActivity setup = Robolectric.buildActivity(PremiumSetupActivity.class,
                new Intent(app, PremiumSetupActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Button setUpVpn = findButton(setup.findViewById(android.R.id.content), setup.getString(R.string.wifisecurity_adv_setup_vpn_button));
        assertNotNull(setUpVpn);
        setUpVpn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VpnSetupActivity.class.getName(), opened.getComponent().getClassName());
    }
}
