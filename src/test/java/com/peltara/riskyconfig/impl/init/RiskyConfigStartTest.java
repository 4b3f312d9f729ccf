package com.peltara.riskyconfig.impl.init;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.provider.Settings;
import com.att.wifivpn.application.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = RiskyConfigStartTest.PasscodeCheckApplication.class)
public class RiskyConfigStartTest {

    /** The manifest's application for an account whose features, as last synced, hold the passcode check. */
    public static class PasscodeCheckApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "passcode_check");
            super.onCreate();
        }
    }

    /**
     * With the passcode_check feature, the risky config initializer starts the settings observer
     * at start: it watches the developer settings, such as adb_enabled, for changes.
     */
    @Test
    public void passcodeCheckFeatureStartsTheSettingsObserver() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Uri adb = Settings.Global.getUriFor(Settings.Global.ADB_ENABLED);
        assertTrue(AppStartTest.await(() -> !shadowOf(application.getContentResolver()).getContentObservers(adb).isEmpty()));

        Settings.Global.putInt(application.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        application.getContentResolver().notifyChange(adb, null);
        ShadowLooper.idleMainLooper();
    }
}
