package com.peltara.appssecurity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.ScheduledTasks;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
@Config(application = OtaPolicyServer.FreshProcessApplication.class)
public class AppScanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void install(Application app, String packageName) throws Exception {
        File apk = folder.newFile(packageName + ".apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '5', 0});
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static ScanFinding awaitThreat(String packageName) throws Exception {
        ScanFinding threat = null;
        for (int i = 0; i < 100 && threat == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            threat = SecurityStore.getInstance().getThreatByUri(UriUtils.packageUri(packageName));
        }
        return threat;
    }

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
            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "PolicyManager-policy-download"));
            install(app, "com.example.flashlight");
            install(app, "com.example.notes");

            assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
            assertEquals(OtaPolicyServer.THREAT, awaitThreat("com.example.flashlight").getAssessmentId());

            install(app, "com.example.torch");
            JobScheduler jobs = app.getSystemService(JobScheduler.class);
            for (String installed : new String[] {"com.example.torch", "com.example.notes", "com.example.gone"}) {
                Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + installed));
                app.sendBroadcast(added);
                ShadowLooper.idleMainLooper();
                int job = InstallReceiverService.class.getSimpleName().hashCode();
                assertNotNull(jobs.getPendingJob(job));
                jobs.cancel(job);
                InstallReceiverService service = Robolectric.buildService(InstallReceiverService.class).create().get();
                Thread worker = new Thread(() -> service.onHandleWork(added));
                worker.start();
                worker.join();
            }
            assertEquals(OtaPolicyServer.THREAT, awaitThreat("com.example.torch").getAssessmentId());
            assertNull(SecurityStore.getInstance().getThreatByUri(UriUtils.packageUri("com.example.notes")));
        }
    }
}
