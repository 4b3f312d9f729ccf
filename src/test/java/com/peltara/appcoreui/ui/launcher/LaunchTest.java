package com.peltara.appcoreui.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.peltara.account.features.UserSettings;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The launcher from the manifest builds its graph, shows the splash and routes a fresh install
     * (not registered) to the onboarding; the main screen then starts on its Wi-Fi security page.
     */
    @Test
    public void launcherRoutesAFreshInstallAndTheMainScreenShows() throws Exception {
        assertEquals(OnboardingActivity.class.getName(), launch());

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = main.findViewById(IdResources.main_container_page_content);
        assertEquals(1, page.getChildCount());
    }

    /**
     * Once a registration response has been applied to the account store, a plain launch (no deep
     * link) goes to the main screen by the router's default route.
     */
    @Test
    public void launcherRoutesARegisteredAccountToTheMainScreen() throws Exception {
        new AccountPreferencesStore(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), null)
                .applyRegistrationResponse(new UserSettings());
        assertEquals(MainActivity.class.getName(), launch());
    }

    private static String launch() throws Exception {
        ActivityController<LoadDispatchActivity> launcher = Robolectric.buildActivity(LoadDispatchActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(launcher.get()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(next);
        assertTrue(launcher.get().isFinishing());
        return next.getComponent().getClassName();
    }
}
