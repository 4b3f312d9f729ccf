package com.peltara.plugin.security.internal.broadcast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.att.wifivpn.application.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class InstallRelayTest {

    /**
     * The install relay is one of the graph's broadcast receivers: at start the relay manager sets
     * the manifest's install receiver to the relay's state, which the scan settings decide; their
     * group is untold, so scanning on install is not allowed and the receiver is turned off.
     */
    @Test
    public void applicationStartSetsTheInstallReceiverToTheScanSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, InstallRelayReceiver.class);
        int state = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        // The manager works on the IO scheduler, so the state is set shortly after start (off
        // until the start has turned the new user's protection on).
        for (int i = 0; i < 100 && state != PackageManager.COMPONENT_ENABLED_STATE_ENABLED; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            state = app.getPackageManager().getComponentEnabledSetting(receiver);
        }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state);
    }
}
