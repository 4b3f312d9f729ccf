package com.peltara.forcedupdate.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfig;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateConfigParser;
import com.peltara.plugin.forcedupdate.internal.config.ForcedUpdateSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateCoordinatorTest {

    private static final String CONFIG = "{\"android\": {\"min_version\": 20, \"min_sdk\": 21,"
            + " \"en\": {\"title\": \"Update required\", \"text\": \"Please update\"}}}";

    private SharedPreferences preferences;

    @Before
    public void setUp() {
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("forced_update_test", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    private ForcedUpdateCoordinator coordinator(int appVersion) {
        ComponentSettings settings = new ComponentSettings(true, "app", appVersion, "label", true, 0);
        ForcedUpdateConfigParser parser = new ForcedUpdateConfigParser(() -> "android", "t", "m", preferences);
        ForcedUpdateSettings store = new ForcedUpdateSettings(preferences);
        return new ForcedUpdateCoordinator(settings, preferences, parser, () -> store, null);
    }

    @Test
    public void fetchedConfigAboveTheAppVersionRequiresAnUpdateAndIsKept() {
        ForcedUpdateCoordinator coordinator = coordinator(10);
        assertFalse(coordinator.isEnabled().toBlocking().first());

        coordinator.onConfigFetched(CONFIG);

        assertTrue(coordinator.isEnabled().toBlocking().first());
        ForcedUpdateConfig config = coordinator.getConfig().toBlocking().first();
        assertEquals("Update required", config.getTitle());
        assertEquals(10, preferences.getInt("forced_update_app_version", 0));
        // A new coordinator (next app start) reads the stored config.
        assertTrue(coordinator(10).isEnabled().toBlocking().first());
    }

    @Test
    public void appAtOrAboveTheMinimumVersionIsNotBlocked() {
        ForcedUpdateCoordinator coordinator = coordinator(20);

        coordinator.onConfigFetched(CONFIG);

        assertFalse(coordinator.isEnabled().toBlocking().first());
        assertEquals(0, preferences.getInt("forced_update_app_version", 0));
    }
}
