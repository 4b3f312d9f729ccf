package com.peltara.appssecurity.security.events;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.ThreatWarning;
import com.peltara.appssecurity.security.warning.Warning;
import com.peltara.metron.MetronEventSender;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import com.peltara.security.events.AssessmentMessage;
import com.peltara.security.events.BinaryDetectionEvent;
import com.peltara.security.events.BinaryRemediationEvent;
import com.peltara.security.events.enums.DetectionSource;
import com.peltara.security.events.enums.Heuristic;
import com.peltara.security.events.enums.Severity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reports threats found and resolved by app scans to the backend as binary detection and
 * remediation events.
 */
public class SecurityEventReporter implements ScanEventListener {

    private static final Logger LOG = LoggerFactory.getLogger(SecurityEventReporter.class);

    private final ResultMapper mapper;
    private final MetronEventSender sender;
    private final DeviceGuidStore deviceGuids;

    public SecurityEventReporter(ResultMapper mapper, MetronEventSender sender, DeviceGuidStore deviceGuids) {
        this.mapper = mapper;
        this.sender = sender;
        this.deviceGuids = deviceGuids;
    }

    @Override
    public void onItem(long incidentId, String guid, AssessmentResponse response, String packageName, String uri,
                       ScanFinding finding, Date date) {
        BinaryRemediationEvent event = new BinaryRemediationEvent.Builder()
                .header(new BinaryRemediationEvent.Header.Builder()
                        .event_id(incidentId)
                        .device_guid(deviceGuids.getGuid())
                        .event_guid(guid)
                        .timestamp(date == null ? null : DateUtils.formatUtcIso8601(date))
                        .build())
                .detection_context(new BinaryRemediationEvent.Context.Builder()
                        .android_response(new BinaryRemediationEvent.AndroidResponseEvent.Builder()
                                .package_name(packageName)
                                .response(response == null ? null : mapper.toResponse(response))
                                .uri(uri)
                                .build())
                        .build())
                .assessments(assessments(finding == null ? null : java.util.Collections.singletonList(finding)))
                .build();
        sender.send(event);
    }

    @Override
    public void onResults(int appCount, int resultCount, int ignoredCount, ThreatType[] threatTypes, int[] flags,
                          ScanScope scope) {
        // Scan totals are reported through the metrics events, not as detection events.
        LOG.debug("{} scan of {} apps: {} threats, {} ignored", scope, appCount, resultCount, ignoredCount);
    }

    @Override
    public void onWarning(Warning warning, ScanScope scope) {
        if (!(warning instanceof ThreatWarning)) {
            LOG.debug("Not reporting warning without findings: {}", warning);
            return;
        }
        ThreatWarning threat = (ThreatWarning) warning;
        ScanFinding finding = threat.getFinding();
        BinaryDetectionEvent event = new BinaryDetectionEvent.Builder()
                .header(new BinaryDetectionEvent.Header.Builder()
                        .event_id(threat.getId())
                        .device_guid(deviceGuids.getGuid())
                        .event_guid(threat.getGuid())
                        .timestamp(threat.getFirstSeen() == null ? null
                                : DateUtils.formatUtcIso8601(threat.getFirstSeen()))
                        .build())
                .detection(new BinaryDetectionEvent.Context.Builder()
                        .android_context(new BinaryDetectionEvent.AndroidSignatureContext.Builder()
                                .uri(threat.getUri())
                                .name(threat.getLabel())
                                .package_name(finding == null ? null : finding.getPackageName())
                                .detection_source(DetectionSource.APP_SCAN_DETECTION)
                                .heuristic(threat.getCheckType() == null ? Heuristic.UNDEFINED_IN_CURRENT_CLIENT
                                        : mapper.toHeuristic(threat.getCheckType()))
                                .response(mapper.toResponse(finding == null || finding.getError() == null
                                        ? AssessmentResponse.NONE : finding.getError()))
                                .build())
                        .build())
                .assessments(assessments(threat.getFindings()))
                .build();
        sender.send(event);
    }

    private List<AssessmentMessage> assessments(List<ScanFinding> findings) {
        List<AssessmentMessage> messages = new ArrayList<AssessmentMessage>();
        if (findings == null) {
            return messages;
        }
        for (ScanFinding finding : findings) {
            AssessmentMessage.Builder builder = new AssessmentMessage.Builder()
                    .assessment_id(finding.getAssessmentId())
                    .severity(severity(finding.getSeverity()));
            if (finding.getThreatType() != null) {
                builder.classification(mapper.toClassification(finding.getThreatType()));
            }
            if (finding.getError() != null) {
                builder.response(mapper.toResponse(finding.getError()));
            }
            messages.add(builder.build());
        }
        return messages;
    }

    private static Severity severity(ScanFinding.Severity severity) {
        if (severity == null) {
            return Severity.NONE_SEVERITY;
        } else if (severity.isAtLeast(ScanFinding.Severity.HIGH)) {
            return Severity.HIGH_SEVERITY;
        } else if (severity.isAtLeast(ScanFinding.Severity.MODERATE)) {
            return Severity.MODERATE_SEVERITY;
        }
        return Severity.NONE_SEVERITY;
    }
}
