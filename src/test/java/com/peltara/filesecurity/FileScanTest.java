package com.peltara.filesecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.att.wifivpn.application.AppStartTest.graph;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.events3.ProtectionConfig;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.QueuedWork;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "PolicyManager-policy-download"));
            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
            AccountSettingsProvider account = graph("accountSettingsProviderProvider");
            account.updateSettings(AccountSettings.builder().setActivated(true).build());
            // The user turns antivirus on once the start has applied its own protection settings.
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper();
            ProtectionConfigStore config = graph("protectionConfigStoreProvider");
            config.update(ProtectionConfig.toBuilder(config.get()).setMonitoringEnabled(true).setQuarantineEnabled(true).build());

            ScanFinding threat = null;
            for (int i = 0; i < 100 && threat == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                threat = SecurityStore.getInstance().getThreatByUri("file://" + eicar.getCanonicalPath());
            }
            rx.subjects.BehaviorSubject<Boolean> enabled = graph("behaviorSubject4Provider");
            assertNotNull("config " + config.get().isMonitoringEnabled() + " activated " + account.getSettings().getActivated()
                    + " enabled " + enabled.getValue(), threat);
            assertEquals(OtaPolicyServer.THREAT, threat.getAssessmentId());
            assertNull(SecurityStore.getInstance().getThreatByUri("file://" + readme.getCanonicalPath()));
        }
    }
}
