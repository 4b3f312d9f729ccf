package com.peltara.plugin.partnercommons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.appcoreui.ui.launcher.LoadDispatchActivity;
import com.peltara.plugin.partnercommons.ui.he.internal.HeEntitlementNotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class PartnerEntitlementTest {

    /**
     * The start runs the entitlement broadcaster (idle: the app has no partner sources); the tap on
     * the partner entitlement notification, delivered to the manifest's receiver, opens the app.
     */
    @Test
    public void entitlementNotificationTapOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, HeEntitlementNotificationReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadDispatchActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
