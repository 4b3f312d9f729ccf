package com.peltara.threat.warning.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.androidcommons.util.BackgroundChecker;
import com.peltara.appcoreui.ui.view.security.warning.SecurityWarningActivity;
import com.peltara.appssecurity.security.InstalledApps;
import com.peltara.appssecurity.security.warning.WarningService;
import com.peltara.events3.RemovalProgress;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.QueuedWork;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class, shadows = QueuedWork.class)
public class ThreatAlertTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && !(view instanceof Button)) {
            into.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * The screen the alert leads to: started directly, or, when the alert is a notification that
     * the start did not show, by tapping it.
     */
    private static Intent awaitAlert(Application app, List<Notification> before) throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            for (Notification posted : shadowOf(notifications).getAllNotifications()) {
                if (!before.contains(posted)) {
                    posted.contentIntent.send();
                    before.add(posted);
                }
            }
        }
        return null;
    }

    /**
     * An app the policy names is installed: the install scan stores the threat and hands a warning
     * to the warning service, whose signal raises the threat alert. The warning screen it leads to
     * names the app, and its uninstall button asks Android to delete the package.
     */
    @Test
    public void aStoredThreatRaisesTheAlertAndItsScreenUninstallsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, "com.example.torch")) {
            assertNotNull(InstalledApps.installThreat(app, folder.getRoot()));
            List<Notification> before = new ArrayList<>(
                    shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications());
            assertTrue(QueuedWork.run(WarningService.class) > 0);

            Intent alert = awaitAlert(app, before);
            assertEquals(SecurityWarningActivity.class.getName(), alert.getComponent().getClassName());

            SecurityWarningActivity screen = Robolectric.buildActivity(SecurityWarningActivity.class, alert).setup().get();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 100 && !shown.contains("Torch"); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                shown.clear();
                texts(screen.getWindow().getDecorView(), shown);
            }
            assertTrue(shown.toString(), shown.contains("Torch"));

            ViewGroup content = screen.findViewById(android.R.id.content);
            ((ViewGroup) content.getChildAt(0)).getChildAt(4).performClick();
            Intent uninstall = null;
            for (int i = 0; i < 100 && uninstall == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                uninstall = shadowOf(app).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
            assertEquals(Uri.parse("package:com.example.torch"), uninstall.getData());
        }
    }

    /** The app is in the background only while none of its processes is in the foreground. */
    @Test
    public void theAppIsInTheBackgroundWithoutAForegroundProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackgroundChecker checker = AppStartTest.graph("backgroundCheckerProvider");
        assertFalse(checker.isBackground());

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[] {app.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        assertTrue(checker.isBackground());
    }

    /** A full scan that finds nothing ends with the same signal as the warning service, but raises no alert. */
    @Test
    public void aFullScanThatFindsNothingRaisesNoAlert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, "com.example.torch")) {
            assertEquals(TaskResult.SUCCESS, OtaPolicyServer.installPolicy(app));
            List<Notification> before = new ArrayList<>(
                    shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications());
            Observable<RemovalProgress> progress = AppStartTest.graph("observable10Provider");
            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
            progress.filter(event -> event.getStage() == RemovalProgress.ProgressStage.SHOW_WARNING)
                    .timeout(30, TimeUnit.SECONDS).toBlocking().first();

            assertNull(awaitAlert(app, before));
        }
    }
}
