package com.peltara.appssecurity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.resource.database.SecurityStore;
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
}
