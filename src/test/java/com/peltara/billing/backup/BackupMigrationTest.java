package com.peltara.billing.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.att.wifivpn.application.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackupMigrationTest.UpgradedApplication.class)
public class BackupMigrationTest {

    /** The first start after an update from 1070005, on an account with backup, whose user turned photos on. */
    public static class UpgradedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt("Android.PreviousAppVersion", 1070005)
                    .putBoolean("backup_enabled", true)
                    .putBoolean("backup_pictures", true)
                    .commit();
            super.onCreate();
        }
    }

    /** The upgrade checker's version change has the migration fill in the backup toggles the user never set. */
    @Test
    public void upgradeFillsTheMissingBackupToggles() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AppStartTest.await(() -> prefs.contains("backup_calls") && prefs.contains("backup_contacts")
                && prefs.contains("backup_migration_completed") && prefs.getInt("Android.PreviousAppVersion", 0) == 1080009);
        assertEquals(1080009, prefs.getInt("Android.PreviousAppVersion", 0));
        assertTrue(prefs.getBoolean("backup_calls", false));
        assertTrue(prefs.getBoolean("backup_contacts", false));
        assertTrue(prefs.getBoolean("backup_pictures", false));
        assertTrue(prefs.getBoolean("backup_migration_completed", false));
    }
}
