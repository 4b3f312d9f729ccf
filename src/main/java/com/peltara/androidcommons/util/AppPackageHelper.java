/*
 * Wraps the PackageManager to answer questions about this app and other installed packages: data
 * directory, version, target SDK, installer, metadata, launch intent, install state and signing
 * digests. Some lookups let NameNotFoundException reach the caller. Others turn it into a fallback
 * value such as an empty string, zero, null or false, so callers must check which contract each
 * method keeps. getDataDir and getSignatureDigests both go through getPackageInfo2. Methods that
 * branch on OS release read the injected SdkVersion.
 */
package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;

import com.peltara.app.device.BuildInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class AppPackageHelper {
	private static final Logger logger = LoggerFactory.getLogger(AppPackageHelper.class);

	private final Context context;
	private final SdkVersion versionInfo;

	public AppPackageHelper(Context context) {
		this(context, new BuildInfo(), new SdkVersion());
	}

	/**
	 * Package-visible constructor that lets callers supply their own SdkVersion for the release
	 * checks.
	 */
	AppPackageHelper(Context context, BuildInfo buildInfo, SdkVersion versionInfo) {
		this.context = context;
		this.versionInfo = versionInfo;
	}

	/**
	 * Returns the app's data directory
	 *
	 * @return data directory
	 */
	public String getDataDir() {
		// A failed lookup leaves packageInfo null, which selects the fallback: the parent
		// directory of getFilesDir().
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageInfo2(context.getPackageName());
		} catch (NameNotFoundException e) {
			logger.error("failed to getPackageInfo with:", e);
		}
		if (packageInfo == null) {
			return context.getFilesDir().getParentFile().getPath();
		}
		return packageInfo.applicationInfo.dataDir;

	}

	/**
	 * Unlike most lookups here, an unknown package is not caught, so NameNotFoundException reaches
	 * the caller.
	 */
	public int getTargetSdkVersion(String packageName) throws NameNotFoundException {
		ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);
		return info.targetSdkVersion;

	}

	public String getVersionName() {
		try {
			// Returns an empty string rather than null when the app's own package cannot be
			// resolved.
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return pInfo.versionName;
		} catch (NameNotFoundException e) {
			logger.error("Our packageName not found", e);
			return "";
		}

	}

	/**
	 * Shared by isInstalled and getMetaData. It returns null both when the package is missing and
	 * when the package manager throws a RuntimeException, so those callers cannot tell the two
	 * cases apart.
	 */
	private ApplicationInfo getApplicationInfo2(String packageName, int flags) {
		try {
			return context.getPackageManager().getApplicationInfo(packageName, flags);
		} catch (NameNotFoundException e) {
			logger.debug("App not installed");
		} catch (RuntimeException e) {
			logger.warn("Package manager failure");
		}
		return null;
	}

	/**
	 * Called only on R and later, where getInstallSourceInfo exists; an unknown package yields an
	 * empty string.
	 */
	private String getInitiatingPackage(String packageName) {
		try {
			return getPackageManager().getInstallSourceInfo(packageName).getInitiatingPackageName();
		} catch (NameNotFoundException e) {
			return "";
		}
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public String getInstallerPackage(String packageName) {
		// On R and later the initiating package comes from the install source info; earlier
		// releases use the deprecated getInstallerPackageName.
		if (versionInfo.isROrLater()) {
			return getInitiatingPackage(packageName);
		} else {
			return getPackageManager().getInstallerPackageName(packageName);
		}
	}

	/**
	 * Null when the package is not installed, when the lookup fails, or when the app declares no
	 * metadata.
	 */
	public Bundle getMetaData(String packageName) {
		ApplicationInfo info = getApplicationInfo2(packageName, PackageManager.GET_META_DATA);
		return info != null ? info.metaData : null;
	}

	public Intent getLaunchIntent() throws IllegalStateException {
		String packageName = context.getPackageName();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		// A missing launcher entry becomes an IllegalStateException, so callers never receive a
		// null intent.
		if (intent == null) {
			throw new IllegalStateException("Cannot get launcher for: " + packageName);
		} else {
			return intent;
		}
	}

	public PackageInfo getPackageInfo2(String packageName)
			throws NameNotFoundException {
		return getPackageInfoWithSignatures(packageName, getPackageManager());
	}


	public PackageManager getPackageManager() {
		return context.getPackageManager();
	}


	@SuppressLint("PackageManagerGetSignatures")
	public PackageInfo getPackageInfoWithSignatures(String packageName, PackageManager packageManager)
			throws NameNotFoundException {
		PackageInfo packageInfo;

		try {
			// Permissions and signatures are requested together first. Any exception triggers a
			// retry with GET_PERMISSIONS only, whose result carries no signatures, and a
			// NameNotFoundException from that retry reaches the caller.
			packageInfo = packageManager.getPackageInfo(packageName,
					PackageManager.GET_PERMISSIONS
							| PackageManager.GET_SIGNATURES);
		} catch (Exception e) {
			packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
		}

		return packageInfo;
	}


	/**
	 * Reads the version code of the passed context's package, not the helper's own context; 0
	 * signals that the lookup failed.
	 */
	public int getVersionCode(Context context) {
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return pInfo.versionCode;
		} catch (NameNotFoundException e) {
			logger.error("Our packageName not found", e);
			return 0;
		}
	}

	public boolean isInstalled(String packageName) {
		// A package manager failure also reads as not installed, because getApplicationInfo2
		// returns null for both cases.
		return getApplicationInfo2(packageName, 0) != null;
	}

	/**
	 * Produces one Base64 (no wrap) SHA-256 digest per signature, in the order the package manager
	 * lists them.
	 */
	public List<String> getSignatureDigests() {
		List<String> sigDigestList = new ArrayList<>();
		try {
			PackageInfo packageInfo = getPackageInfo2(context.getPackageName());
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			for (Signature signature : packageInfo.signatures) {
				byte[] signatureBytes = signature.toByteArray();
				// Calculate the digest for each signature
				md.update(signatureBytes);
				// digest() also resets the MessageDigest, so each entry covers only its own
				// signature bytes rather than a running hash.
				sigDigestList.add(Base64.encodeToString(md.digest(), Base64.NO_WRAP));
			}
		} catch (NameNotFoundException | NoSuchAlgorithmException e) {
			// On failure the list is returned with whatever was computed so far, possibly empty
			// but never null.
			logger.error("Failed while calculating digest of signatures: ", e);
		}
		return sigDigestList;
	}
}
