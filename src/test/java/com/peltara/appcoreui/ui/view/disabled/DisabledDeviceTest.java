package com.peltara.appcoreui.ui.view.disabled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.att.wifivpn.R;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.appcoreui.ui.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = DisabledDeviceTest.DisabledDeviceApplication.class)
public class DisabledDeviceTest {

    /** The manifest's application on a device that the backend reported DISABLED. */
    public static class DisabledDeviceApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("device_state_info", "disabled").apply();
            super.onCreate();
        }
    }

    /**
     * A resumed screen of a disabled device is finished and the disabled-device screen opens in
     * its place; that screen shows its message and stays open.
     */
    @Test
    public void disabledDeviceScreenReplacesTheMainScreenAndStays() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        // The start listeners run in the background: the screen is resumed again until the
        // presenter, once started, sees it.
        for (int i = 0; i < 20 && !main.isFinishing(); i++) {
            await(main::isFinishing);
            controller.pause().resume();
        }
        assertTrue(await(main::isFinishing));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DisabledDeviceActivity.class.getName(), next.getComponent().getClassName());

        DisabledDeviceActivity disabled = Robolectric.buildActivity(DisabledDeviceActivity.class, next).setup().get();
        assertFalse(await(disabled::isFinishing));
        assertEquals(disabled.getString(R.string.disabled_device_message),
                ((TextView) disabled.findViewById(R.id.disabled_device_text)).getText().toString());
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 20 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
