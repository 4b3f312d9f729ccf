/*
 * Defines the immutable root detection rule and its builder; the generated class supplies storage,
 * equality and the required-property checks. fromOtaRule turns an OTA firmware rule into a rule.
 * It maps the rule's numeric id through DetectionType.fromCode, takes enabled from appliesTo and
 * takes the assessment id from the priority.
 */
package com.peltara.rootdetection2;

import com.google.auto.value.AutoValue;
import com.peltara.policy.sections.FirmwareRulesPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AutoValue
public abstract class RootDetectionRule {
    private static final Logger LOG = LoggerFactory.getLogger(RootDetectionRule.class);

    public abstract DetectionType getDetectionType();
    public abstract boolean isEnabled();
    public abstract long getAssessmentId();

    public static Builder builder() {
        // Presets assessmentId to 0 so a rule built without setting it still passes build's
        // required checks.
        return new AutoValue_RootDetectionRule.Builder()
                .setAssessmentId(0);
    }

    public static RootDetectionRule fromOtaRule(FirmwareRulesPolicy.FirmwareRule rule, int policyVersion) {
        DetectionType detectionType = DetectionType.fromCode(rule.getRuleId());

        // An unmapped id, e.g. 9, gives UNKNOWN and a null result, which callers must handle;
        // OtaRuleRepository logs and skips such rules.
        if (detectionType == DetectionType.UNKNOWN) {
            LOG.warn("OTA contains an unknown root detection rule. Likely this means that a new " +
                    "mechanism has been introduced that this version of the client doesn't know" +
                    "about. Ignoring, as there is nothing we can do with this rule.");
            return null;
        }

        return builder()
                .setDetectionType(detectionType)
                .setEnabled(rule.appliesTo(policyVersion))
                .setAssessmentId(rule.getPriority())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setDetectionType(DetectionType detectionType);
        public abstract Builder setEnabled(boolean enabled);
        public abstract Builder setAssessmentId(long priority);
        public abstract RootDetectionRule build();
    }

    public enum DetectionType {
        UNKNOWN,
        TCP_SOCKET_BLUETOOTH_UID,
        TCP_SOCKET_MEDIASERVER_UID,
        UNIX_DOMAIN_SOCKET_SELINUX_CONTEXT_MAGISK,
        PROC_AUDIT_SCAN_MAGISK,
        ISOLATED_PROCESS_MOUNT_POINT_MAGISK,
        NETLINK_SOCKET_SELINUX_STATUS,
        SELINUX_GETENFORCE,
        SAFETY_NET,
        SLASH_DEV_SCAN_MAGISK,
        PID_SCAN_MAGISK;

        /**
         * Codes are explicit and do not follow declaration order: PROC_AUDIT_SCAN_MAGISK is 8
         * though declared fourth, and 9 and every other unlisted value fall to UNKNOWN.
         */
        static DetectionType fromCode(int code) {
            switch (code) {
                case 1: return TCP_SOCKET_BLUETOOTH_UID;
                case 2: return TCP_SOCKET_MEDIASERVER_UID;
                case 3: return UNIX_DOMAIN_SOCKET_SELINUX_CONTEXT_MAGISK;
                case 4: return ISOLATED_PROCESS_MOUNT_POINT_MAGISK;
                case 5: return NETLINK_SOCKET_SELINUX_STATUS;
                case 6: return SAFETY_NET;
                case 7: return SELINUX_GETENFORCE;
                case 8: return PROC_AUDIT_SCAN_MAGISK;
                case 10: return SLASH_DEV_SCAN_MAGISK;
                case 11: return PID_SCAN_MAGISK;
                default: return UNKNOWN;
            }
        }
    }
}
