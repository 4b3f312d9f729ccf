package com.peltara.plugin.security.internal.intersticial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import com.att.wifivpn.application.AppStartTest;

import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class ScanApkActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This build has no scan policy, so the APK cannot be scanned: the interstitial lets the
     * install go on in the installer, with the same file, and closes.
     */
    @Test
    public void unscannedApkGoesOnToTheInstaller() throws Exception {
        File apk = folder.newFile("flashlight.apk");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk));
        out.putNextEntry(new ZipEntry("classes.dex"));
        out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '5', 0});
        out.close();
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");

        ScanApkActivity activity = Robolectric.buildActivity(ScanApkActivity.class, view).create().get();
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            started = shadowOf(activity).getNextStartedActivity();
        }

        assertEquals(Uri.fromFile(apk), started.getData());
        assertTrue(activity.isFinishing());
    }
}
