package com.peltara.acquisition;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.att.wifivpn.application.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class AcquisitionStartTest {

    /**
     * The app's start builds the binary acquisition through the scan module's feature factory: its
     * quarantine database is opened and its working and storage directories are made.
     */
    @Test
    public void startBuildsTheAcquisitionQuarantine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The start listeners run on a background scheduler, so shortly after the start; the
        // storage directory is made last.
        for (int i = 0; i < 300 && !new File(app.getExternalCacheDir(), "q_s").isDirectory(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(Arrays.asList(app.databaseList()).contains("acquisition_backups.db"));
        assertTrue(new File(app.getExternalCacheDir(), "q_w").isDirectory());
        assertTrue(new File(app.getExternalCacheDir(), "q_s").isDirectory());
    }
}
