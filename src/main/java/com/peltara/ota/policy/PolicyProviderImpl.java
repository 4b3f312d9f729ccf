/*
 * Exposes the active policy's sections to the rest of the app. Almost every accessor first calls
 * ensurePolicyLoaded, which may load the policy on first use and throws on the main thread. It
 * then reads one section of PolicyManager's current policy. When loading fails or a section is
 * absent, it returns an empty collection, a default list or null. Downloads go to PolicyDownloader
 * and listener registration to PolicyListenerRegistry.
 */
package com.peltara.ota.policy;

import android.content.Context;

import com.peltara.scan.asset.ScanPipeline;
import com.peltara.filetype.TikaFileTypeDetector;
import com.peltara.mime.MimeTypes;
import com.peltara.ota.OtaComponent;
import com.peltara.ota.OtaEventListener;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.policy.exclusions.ManifestExclusions;
import com.peltara.devicerules.DeviceRules;
import com.peltara.policy.sections.FirmwareRulesPolicy;
import com.peltara.policy.heuristic.xml.ExtendedRules;
import com.peltara.policy.sections.FileMonitorPolicy;
import com.peltara.policy.telemetry.TelemetryPolicy;
import com.peltara.policy.vpn.VpnPackageExclusionsTable;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.apache.tika.mime.MediaType;

/**
 * Provides access to the currently active policy
 */
public class PolicyProviderImpl implements OtaRepository, com.peltara.policy.PolicyManager {
	private static final Logger LOG = LoggerFactory.getLogger(PolicyProviderImpl.class);

	private final PolicyManager policyManager;
	private final PolicyDownloader fileTypeLookup;
	/**
	 * Because the listener set is static, listeners added through this registry are also notified
	 * by the registry PolicyManager holds.
	 */
	private final PolicyListenerRegistry listenerRegistry;

	/**
	 * Fallback when the policy is unavailable or lists no scannable types. Arrays.asList gives a
	 * fixed-size list, so callers cannot add or remove entries.
	 */
	static final List<MediaType> scannableTypeDefaults = Arrays.asList(
		MimeTypes.androidPackage,
		MimeTypes.javaArchive,
		MimeTypes.zip,
		MimeTypes.dalvikVm,
		MimeTypes.eicar,
		MimeTypes.elfSharedObject,
		MimeTypes.elfExecutable,
		MimeTypes.elfUnknown,
		MimeTypes.androidResourceXml
	);

	public PolicyProviderImpl(Context context){
		// Shares the PolicyManager singleton, so every provider sees the same loaded policy.
		this(PolicyManager.getInstance(), new PolicyDownloader(context), new PolicyListenerRegistry());
	}

	PolicyProviderImpl(PolicyManager policyManager, PolicyDownloader fileTypeLookup, PolicyListenerRegistry listenerRegistry){
		this.policyManager = policyManager;
		this.fileTypeLookup = fileTypeLookup;
		this.listenerRegistry = listenerRegistry;
	}

	@Override
	public TaskResult resolveEntry(String uri) {
		return fileTypeLookup.downloadPolicy(uri);
	}

	/**
	 * Returns null when the policy cannot be loaded or has no finding registry; otherwise it
	 * returns whatever findByHandle yields.
	 */
	@Override
	public ScanFinding loadRecord(long assessmentId) throws IllegalStateException {
		if (policyManager.ensurePolicyLoaded()) {
			if(policyManager.getAssessments() != null) {
				return policyManager.getAssessments().findByHandle(assessmentId);
			} else {
				LOG.error("[policy-manager] when policy ready, getKnowledgeBase() not available ");
			}
		}
		return null;
	}

	@Override
	public Lock getLock() {
		return policyManager.getReadLock();
	}

	@Override
	public boolean isReady() {
		// Readiness is checked by loading, so the first call can do the full decrypt and parse.
		return policyManager.ensurePolicyLoaded();
	}

	@Override
	public List<MediaType> getMimeTypes() {
		if(!policyManager.ensurePolicyLoaded()) {
			return scannableTypeDefaults;
		}
		ScanPipeline policy = policyManager.getPolicy();
		if (policy.getParsedTypes() != null && !policy.getParsedTypes().isEmpty()) {
			// Returns the policy's own list, including the supported types PolicyManager merged
			// in, not a copy.
			return policy.getParsedTypes();
		}
		LOG.error("[policy-manager] when policy ready, getScannableTypes() not available ");
		return scannableTypeDefaults;
	}

	@Override
	public List<File> getFiles() {
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptyList();
		}
		ScanPipeline policy = policyManager.getPolicy();
		if (policy.getScoreModel() != null) {
			return policy.getScoreModel().getFiles();
		}
		LOG.error("[policy-manager] when policy ready, getFsmPathTable() not available ");
		return Collections.emptyList();
	}

	@Override
	public List<ExtendedRules.ExtendedHeuristicRule> getEntries() {
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptyList();
		}
		ExtendedRules model = policyManager.getPolicy().getBaseModel();
		return model != null ? model.getRules() : Collections.<ExtendedRules.ExtendedHeuristicRule>emptyList();
	}

	@Override
	public List<DeviceRules.DeviceRule> getTypes() {
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptyList();
		}
		DeviceRules models = policyManager.getPolicy().getSignatureModel();
		return models != null ? models.getRules() : Collections.<DeviceRules.DeviceRule>emptyList();
	}

	@Override
	public List<PolicyInfo> getInfos() {
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptyList();
		}
		// A new list is built on each call, with one PolicyInfo per file monitor entry.
		List<PolicyInfo> infos = new ArrayList<>();
		FileMonitorPolicy fileMonitorPolicy = policyManager.getPolicy().getRangeModel();
		if (fileMonitorPolicy != null) {
			List<FileMonitorPolicy.FileMonitorEntry> fileMonitorEntries = fileMonitorPolicy.getEntries();
			if (fileMonitorEntries != null) {
				for (FileMonitorPolicy.FileMonitorEntry fileMonitorEntry : fileMonitorEntries) {
					infos.add(new PolicyInfo(fileMonitorEntry));
				}
			}
		}
		return infos;
	}

	@Override
	public List<FirmwareRulesPolicy.FirmwareRule> getSources() {
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptyList();
		}
		FirmwareRulesPolicy hashModel = policyManager.getPolicy().getHashModel();
		return hashModel != null ? hashModel.getRules() : Collections.<FirmwareRulesPolicy.FirmwareRule>emptyList();
	}

	@Override
	public Set<String> getNames() {
		// Returns an empty set when the policy cannot load. The CONFIGURATION names are returned
		// when present. The static ManifestExclusions default is used when the telemetry section
		// or its entry is missing.
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptySet();
		}
		Set<String> manifestExclusions = getManifestExclusions(TelemetryPolicy.TelemetryCategory.CONFIGURATION);
		if(manifestExclusions != null) {
			return manifestExclusions;
		}
		LOG.warn("[policy-manager] The PolicyManager was unable to retrieve ConfigManifest Exclusions");
		return ManifestExclusions.CONFIGURATION;
	}

	@Override
	public Set<String> getKeys() {
		if(!policyManager.ensurePolicyLoaded()) {
			return Collections.emptySet();
		}
		Set<String> manifestExclusions = getManifestExclusions(TelemetryPolicy.TelemetryCategory.FILE_SYSTEMS);
		if(manifestExclusions != null) {
			return manifestExclusions;
		}
		LOG.warn("[policy-manager] The PolicyManager was unable to retrieve FileSystemsManifest Exclusions");
		return ManifestExclusions.FILE_SYSTEMS;
	}

	@Override
	public OtaComponent getState() {
		// Null when the policy cannot be loaded.
		return policyManager.ensurePolicyLoaded() ? policyManager.getPolicy() : null;
	}

	@Override
	public Set<VpnPackageExclusionsTable.VpnPackageExclusion> getStatuses() {
		if (!policyManager.ensurePolicyLoaded()) {
			LOG.warn("[policy-manager] policy is not loaded, returning an empty set");
			return Collections.emptySet();
		}
		VpnPackageExclusionsTable settingsTable = policyManager.getPolicy().getSettings();
		if (settingsTable == null) {
			LOG.info("[policy-manager] vpn exclusions absent in policy file");
			return Collections.emptySet();
		} else {
			// Private-IP VPN exclusions; getActiveStatuses returns the non-private ones.
			return settingsTable.getPrivateIpExclusions();
		}
	}

	@Override
	public Set<VpnPackageExclusionsTable.VpnPackageExclusion> getActiveStatuses() {
		if (!policyManager.ensurePolicyLoaded()) {
			LOG.warn("[policy-manager] policy is not loaded, returning an empty set");
			return Collections.emptySet();
		}
		VpnPackageExclusionsTable settingsTable = policyManager.getPolicy().getSettings();
		if (settingsTable == null) {
			LOG.info("[policy-manager] vpn exclusions absent in policy file");
			return Collections.emptySet();
		} else {
			return settingsTable.getNonPrivateIpExclusions();
		}
	}

	@Override
	public Set<VpnPackageExclusionsTable.VpnPackageExclusion> getNonPrivateIpVpnExclusions() {
		// Same result as getActiveStatuses.
		return getActiveStatuses();
	}

	@Override
	public void addListener(OtaEventListener listener) {
		listenerRegistry.addListener(listener);
	}

	@Override
	public MediaType detectMimeType(String fileName) {
		// Octet-stream is returned when the policy is unavailable or detection throws an
		// IOException.
		if(!policyManager.ensurePolicyLoaded()){
			return MediaType.OCTET_STREAM;
		}

		ScanPipeline policy = policyManager.getPolicy();
		ArrayList<MediaType> scannableTypes = policy.getParsedTypes();
		org.apache.tika.mime.MimeTypes tikaDetector = policy.getMimeDetector();
		// A new detector is built on each call from the policy's current Tika types and scannable
		// list.
		final TikaFileTypeDetector detector = new TikaFileTypeDetector(tikaDetector, scannableTypes);

		try {
			return detector.detectFile(fileName).getContentType();
		} catch (IOException e) {
			return MediaType.OCTET_STREAM;
		}
	}

	/**
	 * Null marks a missing section or category, so callers can substitute defaults; the empty set
	 * appears only when loading fails.
	 */
	private Set<String> getManifestExclusions(TelemetryPolicy.TelemetryCategory category){
		if(!policyManager.ensurePolicyLoaded()){
			return Collections.emptySet();
		}
		TelemetryPolicy manifest = policyManager.getPolicy().getRuleModel();
		if(manifest != null){
			TelemetryPolicy.TelemetryEntry entry = manifest.getEntry(category);
			if(entry != null){
				return entry.getNames();
			}
		}
		return null;
	}

}
