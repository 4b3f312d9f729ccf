/*
 * Turns scan-pipeline callbacks into updates of the shared ScanState singleton, the scan
 * notification and a ScanEvent posted on an event bus this instance creates. Two paths both end in
 * reportFraction: step starts for a LocalScanner stage, and per-app results that arrive during the
 * LOCAL_SCANNING phase. reportFraction writes the current package, the progress count and the
 * total, then stores the fraction and shows it as a percentage. onProgress resets the state to a
 * disabled, zeroed state with a new last-scan time and clears the notification. onError re-enables
 * the state, calls beginScan and hides all notifications.
 */
package com.peltara.scan.local;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.peltara.appssecurity.security.ScanStatistics;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.ScanStage;
import com.peltara.eventing.bus.BusFactory;
import com.peltara.scan.callback.ScanListener;
import com.peltara.scan.callback.ScanNotifier;
import com.peltara.apk.ApkFile;
import com.peltara.apk.AppScanListener;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.event.update.ScanEvent;
import com.peltara.scan.state.ScanState;

import java.util.concurrent.ScheduledFuture;

/**
 * Tracks app scan progress and updates the scan state and notifications.
 */
public class AppScanner extends AppScanListener {

    /**
     * Used to show the percentage, to clear the notification, and to hide all notifications.
     */
    private final ScanNotifier statusReporter;
    private final com.squareup.otto.Bus eventBus;
    private ScheduledFuture<?> pendingTask;

	public AppScanner(Context context, ScanNotifier statusReporter, ScanListener reporter) {
        super(context, context.getPackageManager(), reporter);
        this.statusReporter = statusReporter;
        this.eventBus = new BusFactory().createBus();
    }

    /**
     * cancel(false) does not interrupt a running task. The lock is the class object, so it is
     * shared by every AppScanner instance.
     */
    private void cancelPending() {
        synchronized (AppScanner.class) {
            if (pendingTask != null) {
                pendingTask.cancel(false);
                pendingTask = null;
            }
        }
    }

	/**
	 * exclusions serves as the total. With progress 3 and exclusions 12, the fraction is 0.25 and
	 * the notification shows 25.
	 */
	@Override
	protected void onAppResult(int exclusions, int progress, ApplicationInfo app) {
		// Don't refresh the state if this is a stray message
		if (ScanState.getInstance().getState() == ScanState.ScanPhase.LOCAL_SCANNING) {
			reportAppProgress(exclusions, progress, app);
		}
	}

	@Override
	protected void onError(int progress) {
		ScanState state = ScanState.getInstance();
		state.setEnabled(true);
		state.setCurrentPackage("");
        // beginScan runs only after the state is re-enabled and the current package is blanked.
        state.beginScan();

		statusReporter.hideAll(context);
        eventBus.post(new ScanEvent());
	}

	@Override
	protected void onProgress(int progress) {

        // A held task is cancelled before the state is reset, so it cannot run later against the
        // reset state.
        cancelPending();

        ScanState state = ScanState.getInstance();
		ScanStatistics stats = ScanStatistics.getInstance();
		stats.recordProgress(progress);

		// The fields are set explicitly after resetState, so they end in these values whatever
		// resetState leaves.
		state.resetState();

		state.setEnabled(false);
		state.setCurrentPackage("");
		state.setFraction(0);
		state.setProgress(0);
		state.setLastScanTime(System.currentTimeMillis());

		statusReporter.clearNotification(context);
        eventBus.post(new ScanEvent());
	}

    /**
     * For an ApkFile the name comes from its base APK. Any other asset type yields the empty
     * string.
     */
    private String describeResource(Asset asset) {
        String pkg = "";
        if (asset instanceof ScannableResource) {
            ScannableResource resource = (ScannableResource)asset;
            pkg = resource.getName();
        } else if (asset instanceof ApkFile) {
            ApkFile apk = (ApkFile) asset;
            pkg = apk.getBaseApk().getName();
        }
        return pkg;
    }

	private void reportAppProgress(int exclusions, int progress, ApplicationInfo app) {
        float fraction = ratio(progress, exclusions);
        // The displayed name is the app label loaded through the package manager, not the package
        // name.
        String pkg = app.loadLabel(packageManager).toString();
		reportFraction(exclusions, progress, fraction, pkg);
	}

	@Override
	public void onStepStart(ScanStage step, Asset asset, Emitter emitter) {
	    super.onStepStart(step, asset, emitter);

		// Progress and total are read back from the state, so the display resumes at the values
		// already stored.
		if (step instanceof LocalScanner) {
			// We are now in local phase. Start showing the results right away.
			reportProgress(ScanState.getInstance().getProgress(), ScanState.getInstance().getInstalledCount(), describeResource(asset));
		}
	}

	private void reportProgress(int progress, int total, String resource) {
		float fraction = ratio(progress, total);
		reportFraction(total, progress, fraction, resource);
	}

	private void reportFraction(int install, int progress, float fraction, String pkg) {
		ScanState state = ScanState.getInstance();
		state.setCurrentPackage(pkg);
		state.setProgress(progress);
		state.setInstalledCount(install);
		// The notification uses the stored fraction, and the int cast truncates: 0.666 becomes 66.
		if (setProgress(fraction))
			statusReporter.showCount(context, (int) (state.getFraction() * 100));
	}

	private boolean setProgress(float newProgress) {
		ScanState state = ScanState.getInstance();
		state.setFraction(newProgress);
        eventBus.post(new ScanEvent());
		return true;
	}


	/**
	 * Float division by zero would give NaN for 0/0 and Infinity for n/0, so an empty total
	 * reports 0.
	 */
	private float ratio(int progress, int total) {
		if (total == 0) {
			return 0;
		}

		return (float) progress / (float) total;
	}

}
