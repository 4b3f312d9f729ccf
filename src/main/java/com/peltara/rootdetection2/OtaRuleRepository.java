package com.peltara.rootdetection2;

import com.peltara.app.AppComponent;
import com.peltara.components.ComponentSettings;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.policy.heuristic.xml.ExtendedRules;
import com.peltara.policy.sections.FirmwareRulesPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes OTA data and converts it to a usable form for the detection classes.
 */
public class OtaRuleRepository {
    private static final Logger LOG = LoggerFactory.getLogger(OtaRuleRepository.class);
    private static final String LOG_TAG = "[root-detection]";

    /**
     * Filled lazily and returned directly by getRules(). It holds one entry per OTA rule whose id
     * maps to a known type.
     */
    private List<RootDetectionRule> rules;

    private final OtaRepository otaPolicy;
    private ComponentSettings versionProvider;

    public OtaRuleRepository() {
        this(new ArrayList<RootDetectionRule>(),
                Components.getComponent(AppComponent.class).getAppSettings(),
                Components.getComponent(OtaModule.class).getDeviceData());
    }

    /**
     * Loads all data from the OTA into a form usable by the rest of the program
     */
    private void ensureRulesLoaded() {
        //Rules are loaded only while the list is empty, so repeated calls do not add
        //duplicate rule entries.
        synchronized (OtaRuleRepository.class) {
            // The lock is on the class, so loads are serialized across all instances. If the OTA
            // yields no usable rule, the list stays empty and loading repeats on every call.
            if (rules.isEmpty()) {
                loadRules();
            }
        }
    }

    private void loadRules() {
        for (FirmwareRulesPolicy.FirmwareRule rule : otaPolicy.getSources()) {
            // Each rule's enabled flag comes from rule.appliesTo with the value from
            // versionProvider. Unknown ids come back null and are only logged.
            RootDetectionRule detectionRule = RootDetectionRule.fromOtaRule(rule, versionProvider.getTimeoutMillis());

            if (detectionRule != null) {
                rules.add(detectionRule);
            }
            else {
                LOG.warn("{} Unable to process OTA firmware rule: id {}", LOG_TAG, rule.getRuleId());
            }
        }
    }

    /**
     * @return A list of all RootDetectionRules from OTA.
     */
    public List<RootDetectionRule> getRules() {
        ensureRulesLoaded();
        // Returns the internal list, not a copy, so changes made by the caller affect later
        // lookups.
        return rules;
    }

    /**
     * Returns the list of ExtendedHeuristicRules (the detailed assessment info for each
     * mechanism).
     * @param detectionType The type of rootdetection (tcp, uds, etc.) for which you want the
     *                      assessments
     * @return A list of assessments
     */
    public List<ExtendedRules.ExtendedHeuristicRule> getAssessmentsFor(RootDetectionRule.DetectionType detectionType) {
        // Reads the OTA entries on every call with nothing cached. Returns an empty list, never
        // null, when nothing matches. Entries with unknown ids match a request for UNKNOWN.
        List<ExtendedRules.ExtendedHeuristicRule> assessments = new ArrayList<>();

        for (ExtendedRules.ExtendedHeuristicRule xheurRule : otaPolicy.getEntries()) {
            RootDetectionRule.DetectionType foundType =
                    RootDetectionRule.DetectionType.fromCode(xheurRule.getIdToExtend());

            if (foundType.equals(detectionType)) {
                assessments.add(xheurRule);
            }
        }

        return assessments;
    }

    public RootDetectionRule getRule(RootDetectionRule.DetectionType type) {
        ensureRulesLoaded();

        // The first match wins if the OTA repeats a type. Returns null when the type is absent.
        for (RootDetectionRule rule : rules) {
            if (rule.getDetectionType().equals(type)) {
                return rule;
            }
        }

        return null;
    }

    /**
     * @return true if OTA enables the SELinux check and its assessment does not switch it off
     */
    public boolean isSelinuxCheckEnabled() {
        RootDetectionRule rule = getRule(RootDetectionRule.DetectionType.SELINUX_GETENFORCE);
        if (rule == null) {
            return false;
        }
        // The assessment is looked up by the id the rule took from its OTA priority.
        ScanFinding scanFinding = otaPolicy.loadRecord(rule.getAssessmentId());

        if (scanFinding == null) {
            LOG.error("{} Cannot find assessment for {}. Either policy not loaded or assessment missing", LOG_TAG, RootDetectionRule.DetectionType.SELINUX_GETENFORCE);
            return false;
        }

        // All three must hold: OTA enables the rule, and the assessment's error is neither
        // DISABLED nor IGNORE.
        boolean selinuxCheckEnabled = rule.isEnabled() &&
                !AssessmentResponse.DISABLED.equals(scanFinding.getError()) &&
                !AssessmentResponse.IGNORE.equals(scanFinding.getError());

        return selinuxCheckEnabled;
    }

    /**
     * Package-private so rules, settings and the OTA source can be injected. A non-empty rules
     * list means OTA loading never runs.
     */
    OtaRuleRepository(List<RootDetectionRule> rules, ComponentSettings versionProvider, OtaRepository otaRepository) {
        this.rules = rules;
        this.versionProvider = versionProvider;
        this.otaPolicy = otaRepository;
    }
}
