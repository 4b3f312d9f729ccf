package com.peltara.rootdetection.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.work.impl.model.WorkSpec;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.plugin.ui.root.internal.info.RootInfoActivity;
import com.peltara.plugin.ui.root.internal.warning.RootDetectionWarningActivity;
import com.peltara.workmanagercore.internal.ScheduledTasks;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = RootWarningTest.RootDetectionApplication.class)
public class RootWarningTest {
    private static final String IGNORE_STATE = "RootDetection.IgnoreState";

    /**
     * The manifest's application for an account with root detection whose first scan is done.
     */
    public static class RootDetectionApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "root_detection");
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean("key_initial_scan_completed", true).commit();
            super.onCreate();
        }
    }

    /**
     * A quick scan that finds a rooted configuration turns the feature's state to detected, and
     * the root warning presenter raises the warning notification.
     */
    @Test
    public void quickScanFindingRaisesTheRootWarning() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Notification warning = raiseTheWarning(application);
        assertEquals(application.getString(com.peltara.plugin.ui.common.R.string.security_root_detected),
                String.valueOf(warning.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /**
     * The warning opens the warning screen, whose "more info" opens the root details; their ignore
     * button asks first: cancel stores nothing and keeps the details open, confirm stores the
     * choice to ignore and leaves for the main screen.
     */
    @Test
    public void rootDetailsAskBeforeIgnoringTheWarning() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Notification warning = raiseTheWarning(application);
        Activity warningScreen = Robolectric.buildActivity(RootDetectionWarningActivity.class,
                shadowOf(warning.contentIntent).getSavedIntent()).setup().get();
        child(warningScreen, 2).performClick();
        Intent moreInfo = shadowOf(warningScreen).getNextStartedActivity();
        assertEquals(RootInfoActivity.class.getName(), moreInfo.getComponent().getClassName());
        RootInfoActivity details = Robolectric.buildActivity(RootInfoActivity.class, moreInfo).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);

        View ignore = child(details, 2);
        assertEquals(application.getString(com.peltara.plugin.ui.common.R.string.security_root_ignore),
                ((TextView) ignore).getText().toString());
        ignore.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(preferences.getBoolean(IGNORE_STATE, false));
        assertFalse(details.isFinishing());

        ignore.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(preferences.getBoolean(IGNORE_STATE, false));
        assertTrue(details.isFinishing());
    }

    /** A clean scan first, then ones with a finding, until the warning is up. */
    private static Notification raiseTheWarning(Application application) throws Exception {
        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        // The app is in the background: none of its processes runs in the foreground.
        shadowOf(application.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        for (int i = 0; i < 300 && notifications.getActiveNotifications().length == 0; i++) {
            new QuickRootDetectionPublisher(application).publish(i == 0
                    ? Collections.<String>emptyList() : Collections.singletonList("3f2a:91bc"));
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, notifications.getActiveNotifications().length);
        return notifications.getActiveNotifications()[0].getNotification();
    }

    private static View child(Activity activity, int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    /**
     * Root detection's group also schedules the periodic attestation task once the first scan is
     * done (it runs in WorkManager; without Play services the attestation answers unsupported).
     */
    @Test
    public void rootDetectionSchedulesTheAttestationTask() throws Exception {
        WorkSpec attestation = ScheduledTasks.awaitScheduled(RuntimeEnvironment.getApplication(), "SafetyNetDetection-scheduled");
        assertNotNull(attestation);
        assertTrue(attestation.isPeriodic());
    }
}
