package com.peltara.policymanagerfeature.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.scan.threat.FindingRegistry;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class)
public class PolicyDownloadTest {

    /**
     * The start schedules the policy download; run as its task, it asks the backend for the latest
     * version (a reply without one is retried later), then downloads that version, decrypts it with
     * the key store the app ships and installs it: its version is stored and its knowledgebase read.
     */
    @Test
    public void scheduledDownloadInstallsTheBackendsPolicy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer server = new OtaPolicyServer(app, "{\"newest\":1}", "com.example.flashlight")) {
            assertEquals(TaskResult.RESCHEDULE, ScheduledTasks.run(app, PolicyManagerFeatureManager.TASK_TAG));

            server.latest(OtaPolicyServer.LATEST);
            // WorkManager may run the same task meanwhile; either run installs the one version.
            assertEquals(TaskResult.SUCCESS, OtaPolicyServer.installPolicy(app));

            assertTrue(server.backend.requests(r -> r.contains(" /api/v1/avdef/latestVersion ")).size() > 0);
            assertTrue(server.backend.requests(r -> r.contains(" /api/v1/avdef/" + OtaPolicyServer.VERSION + " ")).size() > 0);
            assertEquals(OtaPolicyServer.VERSION, Components.getComponent(OtaModule.class).getVersionStore().getVersion());
            assertEquals("Fake flashlight", FindingRegistry.getInstance().findByHandle(OtaPolicyServer.THREAT).getName());
        }
    }
}
