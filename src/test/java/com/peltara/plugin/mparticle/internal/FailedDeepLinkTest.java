package com.peltara.plugin.mparticle.internal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.UserSettings;
import com.peltara.appcoreui.ui.launcher.LoadDispatchActivity;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FailedDeepLinkTest {

    /**
     * A launch from a Branch link whose session cannot start (no Branch key here) still opens the
     * screen a plain launch of a registered account opens.
     */
    @Test
    public void launchFromABranchLinkThatFailsOpensTheMainScreen() throws Exception {
        new AccountPreferencesStore(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), null)
                .applyRegistrationResponse(new UserSettings());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("peltara://branch/open?MainRoute=settings"))
                .setClass(RuntimeEnvironment.getApplication(), LoadDispatchActivity.class);

        ActivityController<LoadDispatchActivity> launcher = Robolectric.buildActivity(LoadDispatchActivity.class, link).setup();
        assertTrue(AppStartTest.await(() -> launcher.get().isFinishing()));
        // The start's own listeners may open screens too (e.g. a terms dialog); the launcher's is among them.
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(launcher.get()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }
}
