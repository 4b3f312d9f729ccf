package com.peltara.appssecurity.security;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.plugin.security.internal.broadcast.InstallRelayReceiver;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.workmanagercore.internal.QueuedWork;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** For tests: installs an app, its APK a small archive in the given folder, on the shadow package manager. */
public final class InstalledApps {
    private InstalledApps() {
    }

    public static void install(Context context, File folder, String packageName, String label) throws Exception {
        File apk = new File(folder, packageName + ".apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '5', 0});
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Announces the installs as Android does, once the start has turned the install receiver on:
     * the relay manager enables it, and registers one of its own, on the IO scheduler shortly after
     * start (Robolectric hands these broadcasts only to that one, though it lists the manifest's
     * receiver as registered too). The relay manager may drop and register its receiver again at
     * once, so the receiver is to stay on for one more poll.
     */
    public static void announce(Context context, String... packageNames) throws Exception {
        ComponentName receiver = new ComponentName(context, InstallRelayReceiver.class);
        BooleanSupplier on = () -> context.getPackageManager()
                .getComponentEnabledSetting(receiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                && shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                        .filter(registered -> registered.getBroadcastReceiver() instanceof InstallRelayReceiver)
                        .count() > 1;
        assertTrue("install receiver on", AppStartTest.await(on));
        Thread.sleep(50);
        assertTrue("install receiver on", AppStartTest.await(on));
        for (String packageName : packageNames) {
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * With the OTA server's policy naming com.example.torch: the policy is downloaded, Torch is
     * installed and announced, and its install scan runs; the threat it stores (null after 30 s).
     */
    public static ScanFinding installThreat(Context context, File folder) throws Exception {
        OtaPolicyServer.installPolicy(context);
        install(context, folder, "com.example.torch", "Torch");
        announce(context, "com.example.torch");
        // On a loaded machine the relay now and then hands the announcement to no scan; it is then
        // made once more.
        if (QueuedWork.run(InstallReceiverService.class) == 0) {
            announce(context, "com.example.torch");
            QueuedWork.run(InstallReceiverService.class);
        }
        return awaitThreat("com.example.torch");
    }

    /** The threat stored for the installed app, once the scan has stored it (null after 30 s). */
    public static ScanFinding awaitThreat(String packageName) throws Exception {
        ScanFinding threat = null;
        for (int i = 0; i < 300 && threat == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            threat = SecurityStore.getInstance().getThreatByUri(UriUtils.packageUri(packageName));
        }
        return threat;
    }
}
