package com.peltara.plugin.security.internal;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ScanStartTest.WeeklyScanApplication.class)
public class ScanStartTest {

    /**
     * The manifest's application on an install whose user had the weekly scan on before
     * registering.
     */
    public static class WeeklyScanApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(SecurityStateHolder.KEY_UNREG_AUTO_SCAN_WEEKLY, true).commit();
            super.onCreate();
        }
    }

    /**
     * With protection on, the start listeners schedule the periodic full scan at the interval of
     * the account's state: this install is not preloaded, so the daily one, with the hour's flex.
     */
    @Test
    public void applicationStartSchedulesTheFullScan() throws Exception {
        // The listeners run on the IO scheduler, so the work shows up shortly after start.
        WorkSpec scan = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), ScanScheduler.TASK_TAG, WorkSpec::isPeriodic);
        assertEquals(ScanScheduler.SCAN_INTERVAL, scan.intervalDuration);
        assertEquals(ScanScheduler.SCAN_DELAY, scan.flexDuration);
    }
}
