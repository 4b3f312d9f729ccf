/*
 * Loads the security policy by decrypting, gunzipping and parsing it into the current OtaComponent
 * and FindingRegistry, under a read/write lock. ensurePolicyLoaded loads lazily from Policy.FLX in
 * the data directory. It first extracts the bundled copy from the APK when none exists, or when
 * PolicyVersionHelper asks for it, and falls back to the bundled copy if the existing file fails.
 * installExternalPolicy writes downloaded bytes to a side file, loads them, and only then swaps
 * that file into place. One shared instance comes from getInstance.
 */
package com.peltara.ota.policy;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.androidcommons.util.FileHelper;
import com.peltara.androidcommons.util.LooperUtils;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.app.AppComponent;
import com.peltara.buffer.IoUtils;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import com.peltara.ota.OtaComponent;
import com.peltara.ota.OtaEvent;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaVersionStore;
import com.peltara.scan.keystore.ServerKeyStoreReader;
import com.peltara.scan.keystore.StreamCipher;
import com.peltara.scan.threat.FindingRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.GZIPInputStream;

import org.apache.tika.mime.MediaType;
import org.json.JSONObject;

class PolicyManager {
	private static final Logger LOG = LoggerFactory.getLogger(PolicyManager.class);

	/**
	 * Created lazily by getInstance using the private constructor that pulls its collaborators
	 * from Components.
	 */
	private static PolicyManager instance = null;

	/** Held for writing while a new policy is installed; readers use the read lock. **/
	private final ReentrantReadWriteLock policyLock = new ReentrantReadWriteLock();

	/**
	 * Null until the first successful load; replaced only while the write lock is held in
	 * loadPolicyFromStream.
	 */
	private OtaComponent policy = null;
	private FindingRegistry assessments = null;
	private final Context context;
	/**
	 * Volatile so the unlocked fast-path check in ensurePolicyLoaded sees a true written by
	 * another thread under the write lock.
	 */
	private volatile boolean policyLoaded;
	private final PolicyVersionHelper versionHelper;
	private final OtaVersionStore versionStore;
	// Version of the most recently loaded policy.
	private long loadedVersion;
	private final PolicyListenerRegistry listenerRegistry;
	private ComponentSettings verboseLogging;
	private final EventLogger eventLogger;

	/**
	 * Package-private constructor so collaborators can be supplied directly; the private
	 * no-argument constructor builds the production set.
	 */
	PolicyManager(Context context, ComponentSettings verboseLogging, OtaVersionStore versionStore,
			PolicyVersionHelper versionHelper, EventLogger eventLogger, PolicyListenerRegistry listenerRegistry) {
		this.context = context;
		this.policyLoaded = false;
		this.verboseLogging = verboseLogging;
		this.versionStore = versionStore;
		this.versionHelper = versionHelper;
		this.loadedVersion = 0L;
		this.eventLogger = eventLogger;
		this.listenerRegistry = listenerRegistry;
	}

	private PolicyManager() {
		this(Components.getComponent(AppComponent.class).getApplication(),
				Components.getComponent(AppComponent.class).getAppSettings(),
				Components.getComponent(OtaModule.class).getVersionStore(),
				new PolicyVersionHelper(Components.getComponent(AppComponent.class).getApplication()),
				Components.getComponent(Component.class).getEventLogger(),
				new PolicyListenerRegistry());
	}

	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized PolicyManager getInstance() {
		if (instance == null) {
			instance = new PolicyManager();
		}
		return instance;
	}

	OtaComponent getPolicy() {
		return this.policy;
	}

	FindingRegistry getAssessments() {
		return this.assessments;
	}

	private File getCacheDirectory() {
		return PlatformUtils.getInstance().getDataDirectory(this.context);
	}

	/**
	 * The bundled asset extracted from the APK carries the same name, so extraction writes
	 * straight over this file.
	 */
	private File getPolicyFile() {
		return new File(getCacheDirectory(), "Policy.FLX");
	}

	/**
	 * The bytes go to filename + ".dl" and are parsed first; a successful parse installs them in
	 * memory and notifies listeners, because reportSuccess is true. Only then is the side file
	 * renamed over the target. The finally delete removes the side file on every path; after a
	 * successful rename it no longer exists. A false result after a failed rename still leaves the
	 * new policy active in memory.
	 */
	boolean installExternalPolicy(byte[] data, String filename) throws IOException {
		File targetFile = new File(PlatformUtils.getInstance().getDataPath(context), filename);
		File sourceFile = new File(targetFile.getPath() + ".dl");
		try {
			FileHelper.writeBytes(data, sourceFile);
			if (!loadPolicyFile(sourceFile.getPath(), true, "reading policy from external file")) {
				return false;
			}
			if (!replacePolicyFile(sourceFile, targetFile)) {
				return false;
			}
		} finally {
			// The purpose of this is to not leave sourceFile around, not to check if it was moved by replacePolicyFile
			//noinspection ResultOfMethodCallIgnored
			sourceFile.delete();
		}
		return true;
	}

	/**
	 * Returns the currently active version - not necessarily what's stored in versionStore.
	 */
	long getPolicyVersion() {
		// Zero means no version is known yet, so a load is attempted; a successful load sets
		// loadedVersion to the parsed policy timestamp.
		if (getLoadedVersion() == 0) {
			ensurePolicyLoaded();
		}
		return getLoadedVersion();
	}

	private long getLoadedVersion() {
		// Until a policy is parsed, the persisted version stands in; if the store also holds 0, it
		// is read again on the next call.
		if (loadedVersion == 0L) {
			loadedVersion = versionStore.getVersion();
		}
		return loadedVersion;
	}

	/**
	 * Shares the lock whose write side is held while policy and assessments are replaced.
	 */
	Lock getReadLock() {
		return policyLock.readLock();
	}

	boolean ensurePolicyLoaded() {
		// The check comes before the loaded test, so even an already-loaded policy is refused on
		// the main thread with a RuntimeException.
		if (LooperUtils.isMainThread()) {
			throw new RuntimeException("Extracting policy on the UI thread");
		}
		if (policyLoaded) {
			return true;
		}
		policyLock.writeLock().lock();
		boolean loaded = false;
		try {
			// Checked again under the lock because another thread may have finished loading while
			// this one waited.
			if (!policyLoaded) {
				File policyFile = getPolicyFile();
				boolean usedBundledPolicy = !policyFile.exists();
				boolean reportSuccess = true;
				String reason;
				if (usedBundledPolicy) {
					// When no file exists, the bundled copy is written and the app version
					// recorded, so shouldUseDefaultPolicy will not fire again for this version.
					extractDefaultPolicy(policyFile, false);
					versionHelper.storeAppVersion();
					reason = "reading default policy from APK";
					reportSuccess = false;
				} else if (versionHelper.shouldUseDefaultPolicy(getLoadedVersion())
						&& extractDefaultPolicy(policyFile, true)) {
					// This branch applies only when shouldUseDefaultPolicy (which itself records
					// the app version) returns true and the overwrite extraction succeeds. It is
					// the only branch that keeps reportSuccess true, so listeners hear of a
					// success only when the bundled policy replaced an existing one.
					reason = "ignored existing and reading default policy from APK";
					usedBundledPolicy = true;
				} else {
					reason = "reading from existing policy file";
					reportSuccess = false;
				}
				policyLoaded = loadPolicyFile(policyFile.getPath(), reportSuccess, reason);
				// The bundled copy is retried only when the first attempt used an existing file; a
				// failed bundled load is not repeated.
				if (!policyLoaded && !usedBundledPolicy) {
					LOG.error("[policy-manager] Current policy failed to load. Trying bundled default policy.");
					extractDefaultPolicy(policyFile, false);
					policyLoaded = loadPolicyFile(policyFile.getPath(), false,
							"reading from default policy file on 2nd try");
				}
			}
			loaded = policyLoaded;
		} catch(Throwable t) {
			LOG.error("[policy-manager] Failed to ensure policy loaded", t);
		} finally {
			policyLock.writeLock().unlock();
		}
		return loaded;
	}

	/**
	 * Decryption into memory happens before the write lock is taken, so the lock covers only
	 * parsing and the swap. Keys come from the StreamCipher returned by KmsLoader. The result is
	 * true once the new policy is installed, and false on any throwable.
	 */
	boolean loadPolicyFromStream(InputStream src) {
		boolean retVal = false;
		GZIPInputStream pin = null;
		try {
			OtaComponent newPolicy = new OtaComponent();
			ByteArrayOutputStream decryptedStream = new ByteArrayOutputStream();
			StreamCipher encryptor = KmsLoader.getKms(context);
			ServerKeyStoreReader keyStoreReader = encryptor.getKeyReader();

			encryptor.decrypt(src, decryptedStream, keyStoreReader.loadSecretKey(),
					keyStoreReader.loadServerKeyPair());
			// The decrypted bytes are gunzipped through a 65536-byte buffer before the XML is
			// parsed.
			pin = new GZIPInputStream(new ByteArrayInputStream(decryptedStream.toByteArray()), 65536);
			try {
				policyLock.writeLock().lock();

				this.assessments = FindingRegistry.getInstance();
				// The registry is reset, filled by PolicyParser, and then swapBuffers is called,
				// all while the write lock is held.
				this.assessments.reset();

				PolicyParser.parsePolicy(pin, newPolicy, FindingRegistry.getInstance());
				this.assessments.swapBuffers();

				// For the log line, the previous version is the loaded policy's timestamp, or the
				// persisted version on the first load.
				long currentVer = policy == null ? getLoadedVersion() : policy.getTimeout();
				LOG.info("[policy-manager] last used version={} to deployed vesion={}", currentVer, newPolicy.getTimeout());
				// getTimeout holds the timestamp attribute of the policy element, as set by
				// PolicyParser; it serves as the policy version both in memory and in
				// versionStore.
				loadedVersion = newPolicy.getTimeout();
				policy = newPolicy;
				versionStore.setVersion(newPolicy.getTimeout());
				eventLogger.logEvent("policy.installed." + newPolicy.getTimeout());
				// Adds each supported type to the parsed list unless already present, editing the
				// policy's own list. For example, parsed [zip] and supported [zip, elf] give [zip,
				// elf].
				List<MediaType> types = policy.getParsedTypes();
				for (MediaType type : policy.getSupportedTypes()) {
					if (!types.contains(type)) types.add(type);
				}
				// The policy is installed at this point; a failure while logging its details still counts as loaded
				retVal = true;
				logPolicyDetails(policy, this.assessments);
			} finally {
				policyLock.writeLock().unlock();
			}
		} catch(Throwable t) {
			// If the failure happens before the swap, policy and loadedVersion keep their previous
			// values.
			logInitError(t);
		} finally {
			IoUtils.closeQuietly(pin);
		}
		return retVal;
	}

	/**
	 * Safely replaces the current policy file. This can fail in rare cases, in which case the
	 * current policy should be left intact.
	 */
	private boolean replacePolicyFile(File source, File target) {
		// A leftover .tmp is removed first so the existing target can be renamed to it as a
		// backup. If moving the source into place fails, the finally renames the backup back.
		// After a success the backup is deleted.
		File backup = new File(target.getPath() + ".tmp");
		//noinspection ResultOfMethodCallIgnored
		backup.delete();
		boolean targetExists = false;
		boolean replaced = false;
		//noinspection Finally,ThrowFromFinallyBlock
		try {
			// False when no target existed, in which case the finally has nothing to restore.
			targetExists = target.renameTo(backup);
			if (source.renameTo(target)) {
				replaced = true;
				//noinspection ResultOfMethodCallIgnored
				backup.delete();
				LOG.debug("[policy-manager] Successfully overwrote the new policy in file: {}", target.getPath());
				return true;
			}
			LOG.error("[policy-manager] Failed to overwrite the new policy in file: {}", target);
			return false;
		} finally {
			if (targetExists && !replaced) {
				//noinspection ResultOfMethodCallIgnored
				backup.renameTo(target);
			}
		}
	}

	/**
	 * Opening the file is inside the try, so a missing file returns false instead of throwing.
	 * Listeners are notified only when the load succeeded and reportSuccess is set.
	 */
	private boolean loadPolicyFile(String path, boolean reportSuccess, String reason) {
		LOG.debug("[policy-manager] {} - {}", path, reason);
		boolean isLoaded = false;
		InputStream fin = null;
		try {
			fin = new FileInputStream(path);
			isLoaded = loadPolicyFromStream(fin);
			if (isLoaded && reportSuccess) listenerRegistry.notifyListeners(new OtaEvent(OtaEvent.Result.SUCCESS));
		} catch (Throwable t) {
			LOG.error("[policy-manager] failed to load policy.", t);
		} finally {
			IoUtils.closeQuietly(fin);
		}
		return isLoaded;
	}

	/**
	 * Extracts the Policy.FLX asset from the installed APK at sourceDir; any exception is logged
	 * and reported as false.
	 */
	private boolean extractDefaultPolicy(File target, boolean overwrite) {
		try {
			ApplicationInfo applicationInfo = this.context.getApplicationInfo();
			File apkFile = new File(applicationInfo.sourceDir);
			return PlatformUtils.getInstance().extractAssetFromApk(apkFile,
					"Policy.FLX", target, overwrite);
		} catch (Exception e) {
			LOG.error("[policy-manager] Unable to extract policy", e);
		}
		return false;
	}

	/**
	 * The JSON always describes the Policy.FLX path, even when the failing stream came from an
	 * installExternalPolicy side file. If building it fails, a plain message is logged instead.
	 */
	private void logInitError(Throwable t) {
		try {
			File policyFile = getPolicyFile();
			JSONObject logMsg = new JSONObject();
			logMsg.put("path", policyFile.getAbsolutePath());
			logMsg.put("exists", Boolean.toString(policyFile.exists()));
			logMsg.put("size", Long.toString(policyFile.length()));
			logMsg.put("throwable", t.toString());
			LOG.error("[policy-manager] Cannot initialize security policy; " + logMsg, t);
		} catch (Throwable t2) {
			LOG.error("[policy-manager] Cannot initialize security policy.", t);
		}
	}

	private void logPolicyDetails(OtaComponent policy, FindingRegistry assessments) {
		LOG.info("[policy-manager] Policy loaded with version " + policy.getTimeout());
		// Only the version is logged by default. The verbose details read the timeout as
		// milliseconds since the epoch and print "none" for absent stores.
		if (verboseLogging.isVerbose()) {
			try {
				LOG.info("policy version date " + new Date(policy.getTimeout()));
				LOG.info("Heuristics: " + policy.getHeuristics());
				LOG.info("Assessments: " + assessments.size());
				LOG.info("Files: " + (policy.getFirstStore() == null
						? "none" : policy.getFirstStore().size()));
				LOG.info("Packages: " + (policy.getSecondStore() == null
						? "none" : policy.getSecondStore().size()));
				LOG.info("Patterns: " + policy.getSource().getBlockCount());
				LOG.info("Patterns size: " + policy.getSource().totalDataSize());
				LOG.info("Signers: " + (policy.getThirdStore() == null
						? "none" : policy.getThirdStore().size()));
				LOG.info("SMS Content patterns: " + (policy.getSink() == null
						? "none" : policy.getSink().getBlockCount()));

				LOG.info("Available file types: " + policy.getMimeDetector().getMediaTypeRegistry().getTypes());
				LOG.info("Scannable file types: " + policy.getParsedTypes());
			} catch (Throwable t) {
				// This is just debugging information, no need to propagate the error
				LOG.error(t.getMessage(), t);
			}
		}
	}
}
