package com.peltara.appcoreui.ui.view.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.preference.TwoStatePreference;

import com.peltara.appcoreui.resources.StringIds;
import com.peltara.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The settings screen builds from the app graph and shows the general settings; an account that
     * is not entitled gets the sticky notification entry only, no security entry.
     */
    @Test
    public void generalSettingsShowFromTheGraph() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        SettingsPresenter settings =
                (SettingsPresenter) activity.getSupportFragmentManager().findFragmentById(R.id.settings_content);
        TwoStatePreference sticky = settings.findPreference(activity.getString(StringIds.key_show_sticky_notifications));
        assertNotNull(sticky);
        assertEquals(2, settings.getPreferenceScreen().getPreferenceCount());
    }
}
