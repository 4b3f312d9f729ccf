package com.peltara.plugin.security.internal.intersticial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import com.peltara.apk.AbstractScanner;
import com.peltara.appssecurity.security.AssertionReactor;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.components.Components;
import com.peltara.filetype.TikaFileTypeDetector;
import com.peltara.ota.OtaModule;
import com.peltara.scan.asset.AnalyzerFactory;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanPipeline;
import com.peltara.scan.asset.StreamFactory;
import com.peltara.scan.filter.ResourceFactory;
import com.peltara.scan.threat.RiskCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.Lock;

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
                new InterstitialScanner(handler).scanFile(this,
                        SecurityService.getInstance().getAsset(apk.getPath()), ScanScope.SINGLE_FILE_SCAN);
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

    /** The security scan with the current policy, reporting to the interstitial's handler. */
    private static class InterstitialScanner extends AbstractScanner {
        private final InstallInterstitialHandler handler;

        InterstitialScanner(InstallInterstitialHandler handler) {
            super(RiskCategory.SECURITY);
            this.handler = handler;
        }

        @Override
        protected AssertionReactor createReporter(Context context) {
            return handler;
        }

        @Override
        protected ResourceFactory createScanFilter(ScanPipeline pipeline) {
            return SecurityService.getInstance().getResourceFactory(pipeline);
        }

        @Override
        protected AnalyzerFactory createPolicyOptions(ScanPipeline pipeline) {
            return asset -> pipeline;
        }

        @Override
        protected StreamFactory createPolicyRules(ScanPipeline pipeline) {
            return new TikaFileTypeDetector(pipeline.getMimeDetector(), pipeline.getParsedTypes());
        }

        @Override
        public Lock getPolicyLock() {
            return Components.getComponent(OtaModule.class).getDeviceData().getLock();
        }

        @Override
        public ScanPipeline getPolicy() throws EvaluationException {
            return SecurityService.getInstance().getScanPipeline();
        }
    }
}
