package com.peltara.plugin.metrics.internal;

import static org.junit.Assert.assertTrue;
import static com.peltara.messaging.LocalBackend.ActivatedApplication.backend;

import android.content.SharedPreferences;

import com.peltara.messaging.LocalBackend;
import com.peltara.plugin.security.internal.SecurityStateHolder;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FeatureUsageGroupsTest.ActivatedApplication.class)
public class FeatureUsageGroupsTest {
    /**
     * The manifest's application on an install whose account is activated, with app security (its
     * install scan on, which the start's settings upgrade keeps) and threat notifications turned on,
     * and its backend.
     */
    public static class ActivatedApplication extends LocalBackend.ActivatedApplication {
        @Override
        protected void beforeStart(LocalBackend backend, SharedPreferences.Editor settings) {
            settings.putBoolean("antivirus", true).putBoolean("av_mtn", true)
                    .putBoolean(SecurityStateHolder.KEY_UNREG_AUTO_SCAN_INSTALL, true);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * For an activated account with app security and threat notifications on, the daily usage
     * report counts both as enabled: each FeatureUsage is written as feature (1), setup (2), enabled (3).
     */
    @Test
    public void activatedAccountReportsAppSecurityAndThreatNotificationsEnabled() throws Exception {
        List<String> reports = FeatureUsageStartTest.sentReports("app_security");
        assertTrue(reports.get(0), reports.get(0).contains("app_security\u0010\u0001\u0018\u0001"));
        assertTrue(reports.get(0), reports.get(0).contains("mobile_threat_network\u0010\u0001\u0018\u0001"));
    }
}
