package com.peltara.plugin.location.internal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.att.wifivpn.application.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class DeviceCheckinStartTest {

    /**
     * The application's start listeners include the location check-in controller, which registers
     * its shutdown receiver when it starts.
     */
    @Test
    public void applicationStartRegistersTheCheckInShutdownReceiver() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent shutdown = new Intent(Intent.ACTION_SHUTDOWN);
        // The listeners run on the IO scheduler, so the receiver shows up shortly after start.
        for (int i = 0; i < 100 && !shadowOf(application).hasReceiverForIntent(shutdown); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(application).hasReceiverForIntent(shutdown));
    }
}
