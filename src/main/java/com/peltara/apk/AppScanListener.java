package com.peltara.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.peltara.scan.state.ScanState;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Checker;
import com.peltara.scan.asset.CheckerFactory;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.ScanListener;
import com.peltara.scan.asset.ScanStage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives scan results, executes corresponding actions.
 * 
 */
public abstract class AppScanListener implements ScanListener {
	/*
	 * Implementation information. 
	 */
	private static final String identity = "[AppScanListener]";

	/*
	 * Logger instance.
	 */
	private static final Logger log = LoggerFactory.getLogger(AppScanListener.class);

	/*
	 * The application context.
	 */
	protected final Context context;

	/*
	 * PackageManager to fetch details for an application. 
	 */
	protected final PackageManager packageManager;

	/*
	 * Store of results.
	 */
	protected final com.peltara.scan.callback.ScanListener resultStore;

	/**
	 * The constructor.
	 * @param context The application context.
	 * @param packageManager PackageManager to fetch details for an application.
	 * @param resultStore Store of results.
	 */
	public AppScanListener(Context context, 
			PackageManager packageManager, 
			com.peltara.scan.callback.ScanListener resultStore) {
		// Base listener that turns scan callbacks into progress, per-app results and errors for
		// subclasses.
		this.context = context;
		this.packageManager = packageManager;
		this.resultStore = resultStore;
	}

	@Override
	public void onScanStart(Emitter scanner) {
		log.debug("{} startingScan.", identity);
	}

	@Override
	public void onScanEnd(Emitter scanner) {
		log.debug("{} finishedScan.", identity);
		// Reports the installed-app count from the shared ScanState, not from this scan's own
		// counts.
		onProgress(ScanState.getInstance().getInstalledCount());
	}

	@Override
	public void onStepProgress(ScanStage step, Emitter context, Asset resource, int result, int remaining) {
		// Issue any callbacks to the client.
		if (0 == result) {
			// A result of 0 is treated as an error for every asset type.
			onError(remaining);
		}
		//  Only handle apps.
		else if (resource instanceof ScannableResource) {
			// Only app entries produce app results. APK files and other assets with a non-zero
			// result are ignored.
			ScannableResource sr = (ScannableResource) resource;

			onAppResult(remaining, result, sr.getPackageInfo().applicationInfo);
		}	
	}

	@Override
	public void onAssetStart(Asset resource, Emitter context) {
		if (resource instanceof ScannableResource) {
			ScannableResource app = (ScannableResource) resource;
			log.debug("{} startingScanOf {} [{}]", identity, app.getPackageName(), app.getName());
		}
	}

	@Override
	public void onAssetEnd(Asset resource, Emitter context) {
		// The checker runs only for top-level assets. Nested assets, which have a parent, are
		// skipped.
		if(null == resource.getParent()){
			log.debug("{} finishedScanOf: {}", identity, resource.getUri());
			// Run the configured checker, if any.
			CheckerFactory stategy = context.getStrategy();
			// With no strategy or no checker for this resource, the check is skipped.
			if (null != stategy) {
				Checker filter = stategy.createChecker(resource);
				if (null != filter) {
					filter.check(resource, context);
				}
			}
		}

		//  Add to the store if this is not a full scan.
		ScanScope scopeSetting = (ScanScope) context.getProperty("scan_scope");
		// Full scans do not push per-resource results. A missing scope counts as not full, so
		// those results are stored.
		if(scopeSetting == null || !scopeSetting.isFullScan()){
			resultStore.onResourceDone(resource);
		}
	}

	@Override
	public void onStepStart(ScanStage step, Asset resource, Emitter context) {}

	@Override
	public void onStepEnd(ScanStage step, Asset resource, Emitter context) {}

	/**
	 * Handles counting callbacks, which contribute to progress callbacks to the UI.
	 */
	protected abstract void onProgress(int remaining);

	/**
	 * Some application-specific results, process how you want.
	 * @param setting The resulting setting.
	 * @param remaining Applications remaining.
	 * @param aInfo The application.
	 */
	protected abstract void onAppResult(int remaining, int setting, ApplicationInfo aInfo);

	/**
	 * Handles errors.
	 * @param remaining Applications remaining.
	 */
	protected abstract void onError(int remaining);
}
