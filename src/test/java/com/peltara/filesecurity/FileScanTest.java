package com.peltara.filesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.att.wifivpn.application.AppStartTest.await;
import static com.att.wifivpn.application.AppStartTest.graph;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.FileObserver;

import androidx.work.WorkManager;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.events3.ProtectionConfig;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.filesecurity.internal.task.ScanTask;
import com.peltara.fsm.core.FsmRunner;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.QueuedWork;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class, shadows = QueuedWork.class)
public class FileScanTest {
    private static final byte[] EICAR_LIKE =
            "X5O!P%@AP[4\\PZX54(P^)7CC)7}$PELTARA-TEST-FILE!$H+H*".getBytes(StandardCharsets.US_ASCII);

    private static void write(File file, byte[] content) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }

    /**
     * Activates the account, runs the policy download and the first scan, and has the user turn
     * antivirus on: file security then starts the file monitor on the folders the policy names.
     */
    private static void startFileSecurity(Application app) throws Exception {
        // The feature watches for the end of the first scan once its start has reported a state.
        rx.subjects.BehaviorSubject<Boolean> enabled = graph("behaviorSubject4Provider");
        for (int i = 0; i < 300 && enabled.getValue() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(TaskResult.SUCCESS, OtaPolicyServer.installPolicy(app));
        assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
        // WorkManager may run the same scan meanwhile; either run's end marks the first scan done.
        SharedPreferences preferences = graph("sharedPreferencesProvider");
        assertTrue(await(() -> preferences.getBoolean("key_initial_scan_completed", false)));
        AccountSettingsProvider account = graph("accountSettingsProviderProvider");
        account.updateSettings(AccountSettings.builder().setActivated(true).build());
        // The user turns antivirus on once the start has applied its own protection settings.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        ProtectionConfigStore config = graph("protectionConfigStoreProvider");
        config.update(ProtectionConfig.toBuilder(config.get()).setMonitoringEnabled(true).setQuarantineEnabled(true).build());
    }

    private static ScanFinding awaitThreat(File file) throws Exception {
        ScanFinding threat = null;
        for (int i = 0; i < 300 && threat == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            threat = SecurityStore.getInstance().getThreatByUri("file://" + file.getCanonicalPath());
        }
        return threat;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Once the account is activated, the first scan has finished and antivirus is on, file
     * security starts the file monitor on the folders the policy names: the files already in
     * Download are scanned, and the one whose content the policy names is stored as a threat.
     */
    @Test
    public void filesInTheMonitoredFolderAreScannedOnceFileSecurityStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File readme = new File(downloads, "readme.txt");
        File eicar = new File(downloads, "eicar.com");
        write(readme, "Nothing to see here.\n".getBytes(StandardCharsets.US_ASCII));
        write(eicar, EICAR_LIKE);
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, downloads, EICAR_LIKE)) {
            startFileSecurity(app);
            ScanFinding threat = awaitThreat(eicar);
            ProtectionConfigStore config = graph("protectionConfigStoreProvider");
            AccountSettingsProvider account = graph("accountSettingsProviderProvider");
            rx.subjects.BehaviorSubject<Boolean> enabled = graph("behaviorSubject4Provider");
            assertNotNull("config " + config.get().isMonitoringEnabled() + " activated " + account.getSettings().getActivated()
                    + " enabled " + enabled.getValue(), threat);
            assertEquals(OtaPolicyServer.THREAT, threat.getAssessmentId());
            assertNull(SecurityStore.getInstance().getThreatByUri("file://" + readme.getCanonicalPath()));
        }
    }

    /**
     * Files written into Download after the monitor's crawl: once each is closed after writing and
     * has been quiet for its delay, the monitor queues it on the scan task and schedules the task;
     * as WorkManager runs it, it scans them, and the one whose content the policy names is stored
     * as a threat. A file gone before the run is passed over.
     */
    @Test
    public void aFileWrittenLaterIsQueuedOnTheScanTaskAndScannedWhenItRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, downloads, EICAR_LIKE)) {
            startFileSecurity(app);
            FsmRunner runner = null;
            for (int i = 0; i < 300 && (runner == null || !runner.wasCrawled(downloads.getAbsolutePath())); i++) {
                Thread.sleep(100);
                runner = (FsmRunner) field(field(graph("fileSecurityControllerProvider"), "mountsScanController"), "scanner");
            }
            // Robolectric's file observer reports no file closed after writing, so the test stands in
            // for the kernel on the folder's watch: it reports each file created, then closed.
            FileObserver observer = ((Map<Integer, FileObserver>) field(runner, "observers"))
                    .get(runner.getWatchTable().getWatchDescriptor(downloads.getAbsolutePath()));
            observer.stopWatching();
            File notes = new File(downloads, "notes.txt");
            File later = new File(downloads, "later.com");
            write(notes, "Shopping list.\n".getBytes(StandardCharsets.US_ASCII));
            write(later, EICAR_LIKE);
            // The threat is reported first: a file queued while a run is under way waits for the next run.
            for (String name : new String[] {"later.com", "notes.txt", "gone.com"}) {
                observer.onEvent(FileObserver.CREATE, name);
                observer.onEvent(FileObserver.CLOSE_WRITE, name);
            }

            // WorkManager runs the scan task the monitor scheduled.
            ScanFinding threat = awaitThreat(later);
            assertFalse(WorkManager.getInstance(app).getWorkInfosByTag(ScanTask.TAG).get().isEmpty());
            assertNotNull(threat);
            assertEquals(OtaPolicyServer.THREAT, threat.getAssessmentId());
            assertNull(SecurityStore.getInstance().getThreatByUri("file://" + notes.getCanonicalPath()));
        }
    }
}
