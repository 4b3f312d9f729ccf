package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.di.providers.ResourceIds;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures.NewFeaturesAnnouncementType;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class NewFeaturesAnnouncementTest {

    /**
     * The new features of a plan whose VPN is not set up yet: "Set up" opens the VPN setup and
     * closes the announcement.
     */
    @Test
    public void setUpOpensTheVpnSetup() {
        Application app = RuntimeEnvironment.getApplication();
        ProvisioningStateAnnouncementDialogActivity announcement = Robolectric.buildActivity(
                ProvisioningStateAnnouncementDialogActivity.class,
                new Intent(app, ProvisioningStateAnnouncementDialogActivity.class)
                        .putExtra("announcement_type", NewFeaturesAnnouncementType.PREMIUM_FEATURES_SETUP_NEEDED))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDialog.getLatestDialog().findViewById(ResourceIds.new_features_button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VpnSetupActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(announcement.isFinishing());
    }
}
