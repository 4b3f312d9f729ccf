package com.peltara.plugin.attsn.internal.provisioning;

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
@Config(application = AccountStartTest.UpgradedApplication.class)
public class AccountStartTest {

    /** The manifest's application on a device that kept its access token in plain preferences. */
    public static class UpgradedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("key_access_token", "plain-access").apply();
            super.onCreate();
        }
    }

    /** The access token store joins the start set: its start moves the plain token into the cipher store. */
    @Test
    public void startMovesThePlainAccessTokenIntoTheCipherStore() throws Exception {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(AppStartTest.await(() -> !preferences.contains("key_access_token")));
        assertTrue(preferences.getAll().size() > 0
                && !preferences.getAll().containsValue("plain-access"));
    }
}
