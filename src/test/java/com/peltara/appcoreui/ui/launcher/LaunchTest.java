package com.peltara.appcoreui.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.main.MainActivity;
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
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = main.findViewById(IdResources.main_container_page_content);
        assertEquals(1, page.getChildCount());
    }
}
