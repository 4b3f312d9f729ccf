package com.peltara.appcoreui.ui.view.backup.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.ui.view.main.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupSettingsTest {

    /**
     * The over-quota notification's route opens the backup settings, titled, with the stored toggles;
     * Wi-Fi only, never stored, shows its default: on.
     */
    @Test
    public void backupSettingsActionShowsTheStoredToggles() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("backup_contacts", true).putBoolean("backup_pictures", false).commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class).setAction("BACKUP_SETTINGS_ACTION"))
                .setup().get();

        BackupSettingsFragment fragment = (BackupSettingsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(activity.getString(StringIds.backup_settings_title), activity.getSupportActionBar().getTitle());
        assertTrue(((TwoStatePreference) fragment.findPreference("key_backup_contacts_enabled_switch")).isChecked());
        assertFalse(((TwoStatePreference) fragment.findPreference("key_backup_photos_enabled_switch")).isChecked());
        assertTrue(((TwoStatePreference) fragment.findPreference("key_backup_connected_to_wifi_switch")).isChecked());
    }
}
