package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;
import com.att.wifivpn.R;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.dashboard.passcode.navigation.PasscodeNavigatorFactory;
import com.peltara.dashboard.passcode.navigation.PasscodeNavigatorModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class PasscodeDisabledInfoActivityTest {

    /**
     * On a device with no screen lock, the screen that the passcode navigator opens tells so with
     * the time of the last check, opens the security settings, and closes without the app's settings.
     */
    @Test
    public void noScreenLockShowsWhenCheckedAndOpensSecuritySettings() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = PasscodeNavigatorFactory.provideNavigator(new PasscodeNavigatorModule(), application)
                .createIntent(true);
        ActivityController<PasscodeDisabledInfoActivity> controller =
                Robolectric.buildActivity(PasscodeDisabledInfoActivity.class, intent).setup();
        PasscodeDisabledInfoActivity activity = controller.get();
        TextView lastChecked = activity.findViewById(R.id.last_checked_text_view);
        AppStartTest.await(() -> lastChecked.getText().length() > 0);
        assertFalse(lastChecked.getText().toString().isEmpty());
        assertEquals(application.getString(R.string.passcode_info_title),
                ((TextView) activity.findViewById(R.id.passcode_info_title)).getText().toString());

        activity.findViewById(R.id.passcode_info_open_settings).performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS,
                shadowOf(application).getNextStartedActivity().getAction());

        activity.findViewById(R.id.passcode_info_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(application).getNextStartedActivity());
    }
}
