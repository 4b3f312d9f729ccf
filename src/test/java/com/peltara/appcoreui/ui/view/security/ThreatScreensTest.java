package com.peltara.appcoreui.ui.view.security;

import static com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatCardEncyclopediaTest.findButton;
import static com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatCardEncyclopediaTest.findList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.appcoreui.ui.view.security.info.SecurityInfoActivity;
import com.peltara.appcoreui.ui.view.security.warning.SecurityWarningActivity;
import com.peltara.appssecurity.security.InstallReceiverService;
import com.peltara.appssecurity.security.InstalledApps;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.resource.database.SecurityStore;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.QueuedWork;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class, shadows = QueuedWork.class)
public class ThreatScreensTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The words of the shown views: texts, and buttons in brackets. */
    private static List<String> shown(View view) {
        List<String> words = new ArrayList<>();
        if (!view.isShown()) {
            return words;
        }
        if (view instanceof Button) {
            words.add("[" + ((Button) view).getText() + "]");
        } else if (view instanceof TextView) {
            words.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words;
    }

    /** A full scan's thread is alive. */
    private static boolean scanning() {
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> "Scan".equals(thread.getName()) && thread.isAlive());
    }

    /** The full scan that the start's scheduled task runs at once has run and ended. */
    private static boolean startScanDone(Application app) {
        try {
            List<WorkInfo> work = WorkManager.getInstance(app)
                    .getWorkInfosByTag("security_full_scan.___initial_one_off").get();
            return !work.isEmpty() && work.get(0).getState().isFinished() && !scanning();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The warning screen of an installed threat: its more-info button reads "View details" and
     * opens the details, whose row names the app with its buttons' words.
     */
    @Test
    public void theWarningsMoreInfoOpensTheDetailsWhoseButtonsReadTheirWords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, "com.example.torch")) {
            assertNotNull(InstalledApps.installThreat(app, folder.getRoot()));

            SecurityWarningActivity warning = Robolectric.buildActivity(SecurityWarningActivity.class,
                    new Intent(app, SecurityWarningActivity.class)).setup().get();
            View screen = warning.getWindow().getDecorView();
            assertTrue(AppStartTest.await(() -> shown(screen).contains("Torch")));
            assertTrue(shown(screen).toString(), shown(screen).contains("[View details]"));
            shadowOf(app).clearNextStartedActivities();
            findButton(screen, "View details").performClick();

            Intent details = shadowOf(app).getNextStartedActivity();
            assertEquals(SecurityInfoActivity.class.getName(), details.getComponent().getClassName());
            View info = Robolectric.buildActivity(SecurityInfoActivity.class, details).setup().get()
                    .getWindow().getDecorView();
            assertTrue(AppStartTest.await(() -> shown(info).contains("Torch")));
            List<String> words = shown(info);
            assertTrue(words.toString(), words.contains("[App info & options]"));
            assertTrue(words.toString(), words.contains("[Ignore]"));
        }
    }

    /**
     * When Android announces that an app with a threat is removed, its threat is resolved and stays
     * so after the next full scan. The Security page's timeline shows one card an event, one above
     * the other: the newest, the full scan's, of fewer apps than its rows, shows no count of more
     * apps; the next names the removed app.
     */
    @Test
    public void aRemovedAppsThreatIsResolvedAndTheTimelineNamesItInACardAnEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String torch = UriUtils.packageUri("com.example.torch");
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, "com.example.torch")) {
            // The full scan the start runs at once is over before the app comes and goes.
            assertTrue(AppStartTest.await(() -> startScanDone(app)));
            assertNotNull(InstalledApps.installThreat(app, folder.getRoot()));

            shadowOf(app.getPackageManager()).removePackage("com.example.torch");
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.torch")));
            ShadowLooper.idleMainLooper();
            QueuedWork.run(InstallReceiverService.class);
            assertTrue(AppStartTest.await(() -> SecurityStore.getInstance().getThreatByUri(torch) == null));
            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
            assertTrue(AppStartTest.await(() -> !scanning()));
            assertNull(SecurityStore.getInstance().getThreatByUri(torch));

            Intent intent = new Intent(app, MainActivity.class).putExtra("MainRoute", "Security");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            ViewGroup page = main.findViewById(IdResources.main_container_page_content);
            // The newest card comes first: full scans that the app's own schedule ran after the
            // removal may push the removal's card below the screen, so the list is scrolled through.
            int[] next = {0};
            assertTrue(AppStartTest.await(() -> {
                if (shown(page).contains("Threat removed: Torch")) {
                    return true;
                }
                RecyclerView cards = findList(page);
                if (cards != null && cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0) {
                    cards.scrollToPosition(next[0]++ % cards.getAdapter().getItemCount());
                }
                return false;
            }));
            List<String> words = shown(page);
            assertFalse(words.toString(), words.stream().anyMatch(word -> word.startsWith("-")));

            RecyclerView timeline = findList(page);
            assertTrue(timeline.getChildCount() > 1);
            for (int i = 1; i < timeline.getChildCount(); i++) {
                assertTrue(timeline.getChildAt(i).getTop() >= timeline.getChildAt(i - 1).getBottom());
            }
        }
    }
}
