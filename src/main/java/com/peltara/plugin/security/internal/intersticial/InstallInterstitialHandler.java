/*
 * Reacts to a scan tied to one install intent and app name, then either continues the install or
 * opens a warning. The callbacks reportNew and report(result, scope) record the threat's asset and
 * set warningShown. The other callbacks only log. A caller then invokes showWarningOrPrompt. It
 * either queues WarningService for the recorded asset, or optionally shows a safe toast and
 * launches an installer. The installer search tries the platform installer component, then a fixed
 * fallback, then another app's matching activity. If launching throws, it falls back to a plain
 * INSTALL_PACKAGE intent.
 */
package com.peltara.plugin.security.internal.intersticial;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.widget.Toast;

import com.peltara.androidcommons.util.LooperUtils;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.appssecurity.security.AssertionReactor;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.appssecurity.security.warning.ThreatWarning;
import com.peltara.appssecurity.security.warning.WarningHandler;
import com.peltara.appssecurity.security.warning.WarningService;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.filter.FileResource;
import com.peltara.components.Components;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.platform.security.SecurityStrings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallInterstitialHandler extends AssertionReactor implements WarningHandler {
    private final Logger logger = LoggerFactory.getLogger(InstallInterstitialHandler.class);
    /**
     * Set by reportNew and report(warning, scope). Once true, showWarningOrPrompt opens the warning screen instead
     * of installing. It is never reset in this class.
     */
    private boolean warningShown;
    /**
     * Asset of the most recently reported threat. It is read only when warningShown is true, and
     * cast to FileResource there.
     */
    private Asset pendingResult;
    /**
     * startPackageInstaller sets this intent's component in place, so after a launch attempt it
     * still carries the last component chosen.
     */
    private final Intent intent;
    private final String appName;

    public InstallInterstitialHandler(Context context, Intent intent, String appName) {
        super(context, RiskCategory.SECURITY);
        this.intent = intent;
        this.appName = appName;
    }

    private void startInstallPackageActivity() {
        try {
            // Only the data URI of the original intent is carried over, so the package location
            // reaches the generic install action.
            context.startActivity(new Intent(
                    "android.intent.action.INSTALL_PACKAGE").setData(intent.getData()));
        } catch (Exception e) {
            logger.error("Failed to start: android.intent.action.INSTALL_PACKAGE", e);
        }
    }

    /**
     * @return true if an installer activity has been launched
     */
    private boolean startPackageInstaller() {
        PackageManager pm = context.getPackageManager();
        intent.setComponent(PlatformUtils.getInstance().getPackageInstallerComponent());
        // resolveActivity returns null when no activity matches the explicit component, which
        // moves the search to the next candidate.
        ResolveInfo activity = pm.resolveActivity(intent, 0);
        if (activity == null) {
            // Fall back to the Google package installer component.
            intent.setComponent(new ComponentName("com.google.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity"));
            activity = pm.resolveActivity(intent, 0);
        }
        if (activity == null) {
            logger.error("com.android.packageinstaller/.PackageInstallerActivity not found!");
            // No component found, drop back to using the implicit intent.
            intent.setComponent(null);
            // If we cannot find the PackageInstaller, look in the registry for any installer package activity that is not our own.
            for (ResolveInfo info : pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                    // Found a possibility; substitute in the activity name.
                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    break;
                }
            }
        }
        try {
            // A copy of the shared intent is started. Any exception, such as no matching activity,
            // returns false, which makes showScanResult try INSTALL_PACKAGE.
            context.startActivity(new Intent(intent));
            return true;
        } catch (Exception e) {
            logger.error("Failed to start PackageInstallerActivity", e);
        }
        return false;
    }

    @Override
    protected void notifyScan(int numApps, int threatsFound, int threatsIgnored, ScanScope scanScope) {
        logger.error("notifyScanResults called for some reason numApps=" + numApps + ", threatsFound=" + threatsFound
                + ", threatsIgnored=" + threatsIgnored + ", scanScope = " + scanScope);
    }

    @Override
    public void reportUpdated(ThreatWarning result, ScanScope scope, boolean isReground) {
        logger.debug("monitor");
    }

    private void showScanResult(boolean isSafe) {
        if (isSafe) {
            // The toast is posted to the looper from LooperUtils. The installer launch below runs
            // at once on the calling thread, without waiting for the toast.
            Handler mainThread = new Handler(LooperUtils.getLooper());
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context,
                            context.getString(SecurityStrings.notification_app_scan_safe_text, appName),
                            Toast.LENGTH_LONG).show();
                }
            });
        }

        // The installer is launched whether or not the app was judged safe; isSafe only decides
        // the toast.
        if (!startPackageInstaller()) {
            startInstallPackageActivity();
        }
    }

    @Override
    protected void notifyScanFailure(int numApps, int threatsFound, int threatsIgnored, ScanScope scanScope, Throwable cause) {
        logger.error("notifyScanFailure called for some reason numApps=" + numApps + ", threatsFound=" + threatsFound
                + ", threatsIgnored=" + threatsIgnored + ", scanScope = " + scanScope);
    }

    @Override
    protected boolean isThreatAssessment(ScanFinding finding) {
        // Only SECURITY findings count as threats, the same category passed to the superclass.
        return finding.getCategory().equals(RiskCategory.SECURITY);
    }

    @Override
    public void clear(Asset asset) {
        logger.debug("none");
    }

    @Override
    public void report(ThreatWarning result) {
        logger.debug("resolved");
    }

    @Override
    public void report(ThreatWarning result, ScanScope scope) {
        logger.debug("ignored");
        warningShown = true;
        pendingResult = result.getAsset();
    }

    @Override
    public void reportNew(ThreatWarning result, ScanScope scope, boolean isReground) {
        logger.debug("warn");
        warningShown = true;
        pendingResult = result.getAsset();

        // The component provider is looked up on each call, and the warning is forwarded to its
        // app-info listener with the original scope and flag.
        SecurityComponentProvider provider = Components.getComponent(SecurityComponentProvider.class);
        provider.getAppInfo().onWarningDone(result, scope, isReground);
    }

    // Opens the warning screen when a threat was reported, otherwise continues with the install.
    public void showWarningOrPrompt(boolean isSafe) {
        // Once any threat callback has run, only the warning path is taken and no installer is
        // launched from here.
        if (warningShown) {
            WarningService.enqueue((FileResource) pendingResult, context);
        } else {
            showScanResult(isSafe);
        }
    }

    @Override
    protected WarningHandler createWarningHandler() {
        // Returns itself, so the superclass routes warning callbacks to the report methods of this
        // class.
        return this;
    }
}
