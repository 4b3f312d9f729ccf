package com.peltara.plugin.security.internal.intersticial;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The install interstitial: opened for an APK in place of the package installer while protection is
 * on (ScanApkComponentToggle), it scans the file and lets InstallInterstitialHandler open the warning
 * screen or the installer. It shows nothing itself.
 */
public class ScanApkActivity extends Activity {

    private static final Logger LOG = LoggerFactory.getLogger(ScanApkActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // The policy is never read on the main thread.
        new Thread(() -> scan(intent)).start();
    }

    private void scan(Intent intent) {
        boolean safe = false;
        String appName = null;
        try {
            File apk = apkFile(intent.getData());
            PackageInfo info = getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
            if (info != null) {
                info.applicationInfo.sourceDir = apk.getPath();
                info.applicationInfo.publicSourceDir = apk.getPath();
                appName = info.applicationInfo.loadLabel(getPackageManager()).toString();
            }
            InstallInterstitialHandler handler = new InstallInterstitialHandler(this, new Intent(intent), appName);
            try {
                SecurityService.getInstance().scan(this,
                        SecurityService.getInstance().getAsset(apk.getPath()), ScanScope.SINGLE_FILE_SCAN, handler);
                safe = true;
            } catch (Exception e) {
                LOG.error("Could not scan the package to install: " + intent.getData(), e);
            }
            final boolean scanned = safe;
            runOnUiThread(() -> {
                handler.showWarningOrPrompt(scanned);
                finish();
            });
        } catch (Exception e) {
            LOG.error("Could not read the package to install: " + intent.getData(), e);
            runOnUiThread(this::finish);
        }
    }

    /** A content URI's bytes are copied to the cache, as the scan reads files. */
    private File apkFile(Uri data) throws Exception {
        if ("file".equals(data.getScheme())) {
            return new File(data.getPath());
        }
        File copy = new File(getCacheDir(), "install.apk");
        try (InputStream in = getContentResolver().openInputStream(data);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy;
    }
}
