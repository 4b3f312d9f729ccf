package com.peltara.plugin.security.internal;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.att.wifivpn.application.AppStartTest;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        ExecutorService database = Executors.newSingleThreadExecutor();
        Callable<WorkSpec> periodicScan = () -> {
            for (WorkSpec.WorkInfoPojo work : workManager.getWorkDatabase().workSpecDao()
                    .getWorkStatusPojoForTag(ScanScheduler.TASK_TAG)) {
                WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId());
                if (spec.isPeriodic()) {
                    return spec;
                }
            }
            return null;
        };
        WorkSpec scan = null;
        // The listeners run on the IO scheduler, so the work shows up shortly after start.
        for (int i = 0; i < 100 && scan == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            scan = database.submit(periodicScan).get();
        }
        database.shutdown();
        assertEquals(ScanScheduler.SCAN_INTERVAL, scan.intervalDuration);
        assertEquals(ScanScheduler.SCAN_DELAY, scan.flexDuration);
    }
}
