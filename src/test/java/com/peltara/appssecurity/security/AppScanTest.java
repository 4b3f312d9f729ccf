package com.peltara.appssecurity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.ScanStage;
import com.peltara.scan.callback.NetworkSettings;
import com.peltara.scan.local.FullScanner;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.QueuedWork;
import com.peltara.workmanagercore.internal.ScheduledTasks;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class, shadows = QueuedWork.class)
public class AppScanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * With the backend's policy installed, the scheduled full scan finds the installed app the
     * policy names, and an app it names that is installed later is found when Android announces
     * the install (the relay hands the broadcast to the install scan service as a job); an app it
     * does not name, and an announcement of an app that is already gone, leave no threat.
     */
    @Test
    public void appsThePolicyNamesAreFoundByTheFullScanAndOnInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer server = new OtaPolicyServer(app, OtaPolicyServer.LATEST, "com.example.flashlight", "com.example.torch")) {
            assertEquals(TaskResult.SUCCESS, OtaPolicyServer.installPolicy(app));
            InstalledApps.install(app, folder.getRoot(), "com.example.flashlight", "Flashlight");
            InstalledApps.install(app, folder.getRoot(), "com.example.notes", "Notes");

            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
            assertEquals(OtaPolicyServer.THREAT, InstalledApps.awaitThreat("com.example.flashlight").getAssessmentId());

            InstalledApps.install(app, folder.getRoot(), "com.example.torch", "Torch");
            InstalledApps.announce(app, "com.example.torch", "com.example.notes", "com.example.gone");
            QueuedWork.run(InstallReceiverService.class);
            assertEquals(OtaPolicyServer.THREAT, InstalledApps.awaitThreat("com.example.torch").getAssessmentId());
            assertNull(SecurityStore.getInstance().getThreatByUri(UriUtils.packageUri("com.example.notes")));
        }
    }

    /** A full scan opens its list of apps before its step starts and closes it after the step ends. */
    @Test
    public void theFullScanOpensItsAppListBeforeItsStepAndClosesItAfter() throws Exception {
        StringBuilder events = new StringBuilder();
        SecurityScanEmitter emitter = new SecurityScanEmitter(true, true) {
            @Override public void onAssetStart(Asset asset, Emitter context) { events.append("open "); }
            @Override public void onStepStart(ScanStage stage, Asset asset, Emitter context) { events.append("step "); }
            @Override public void onStepEnd(ScanStage stage, Asset asset, Emitter context) { events.append("done "); }
            @Override public void onAssetEnd(Asset asset, Emitter context) { events.append("close"); }
        };
        new FullScanner(RuntimeEnvironment.getApplication(), new NetworkSettings() {
            @Override public boolean isCloudScanEnabled() { return false; }
            @Override public boolean isLocalScanEnabled() { return false; }
        }).scan(emitter);
        assertEquals("open step done close", events.toString());
    }
}
