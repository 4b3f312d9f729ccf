/*
 * Converts scan-engine values into the event enums used for security event reporting: assessment
 * responses, check types, threat types and severity levels. The four methods share no state and
 * can be called in any order. Each one sends values it does not list to a fallback constant rather
 * than throwing.
 */
package com.peltara.appssecurity.security.events;

import com.peltara.apk.ScanCheckType;
import com.peltara.scan.util.ScanResultUtils;
import com.peltara.policy.threat.assessment.Assessment;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ThreatType;
import com.peltara.security.events.enums.Classification;
import com.peltara.security.events.enums.Heuristic;
import com.peltara.security.events.enums.Response;
import com.peltara.security.events.enums.Severity;

public class ResultMapper {

    /**
     * Compares the input against each listed constant in turn and returns the first match. Any
     * other value falls through to NO_ACTION. A null argument throws NullPointerException at the
     * first equals call.
     */
    public Response toResponse(AssessmentResponse assessmentResponse) {
        if (assessmentResponse.equals(AssessmentResponse.ALERT)) {
            return Response.ALERT;
        } else if (assessmentResponse.equals(AssessmentResponse.IGNORE)) {
            return Response.IGNORE;
        } else if (assessmentResponse.equals(AssessmentResponse.IGNORED_SCAN)) {
            return Response.IGNORED_SCAN;
        } else if (assessmentResponse.equals(AssessmentResponse.MONITOR)) {
            return Response.MONITOR;
        } else if (assessmentResponse.equals(AssessmentResponse.QUARANTINE)) {
            return Response.QUARANTINE;
        } else if (assessmentResponse.equals(AssessmentResponse.REMOVE)) {
            return Response.REMOVE;
        } else if (assessmentResponse.equals(AssessmentResponse.UPDATE)) {
            return Response.UPDATE;
        } else if (assessmentResponse.equals(AssessmentResponse.UNIGNORE)) {
            return Response.UNIGNORE;
        } else if (assessmentResponse.equals(AssessmentResponse.NO_ASSESSMENT)) {
            return Response.NO_ASSESSMENT;
        } else {
            return Response.NO_ACTION;
        }
    }

    /**
     * Only four check types have a named heuristic, and every other check type maps to
     * UNDEFINED_IN_CURRENT_CLIENT. Switching on a null enum throws NullPointerException.
     */
    public Heuristic toHeuristic(ScanCheckType scanCheckType) {
        switch (scanCheckType) {
        case CONTAINS_SEQUENCE:
            return Heuristic.SIMPLE_SEQUENCE;
        case KNOWN_PACKAGE:
            return Heuristic.PACKAGE_NAME_HASH;
        case KNOWN_FILE:
            return Heuristic.FILE_HASH;
        case KNOWN_SIGNER:
            return Heuristic.SIGNER_HASH;
        default:
            return Heuristic.UNDEFINED_IN_CURRENT_CLIENT;
        }
    }

    public Classification toClassification(ThreatType threatType) {
        // The threat type is first turned into a ThreatCategory by fromLabel, and that category is
        // what gets switched on. Most categories map to the Classification with the same suffix,
        // but TC_SPYWARE becomes SPY. Any category not listed becomes UNKNOWN_RISKWARE.
        switch (ScanResultUtils.ThreatCategory.fromLabel(threatType)) {
        case TC_ADWARE:
            return Classification.ADWARE;
        case TC_APP_DROPPER:
            return Classification.APP_DROPPER;
        case TC_BACKDOOR:
            return Classification.BACKDOOR;
        case TC_BOT:
            return Classification.BOT;
        case TC_CHARGEWARE:
            return Classification.CHARGEWARE;
        case TC_CLICK_FRAUD:
            return Classification.CLICK_FRAUD;
        case TC_DATA_LEAK:
            return Classification.DATA_LEAK;
        case TC_EXPLOIT:
            return Classification.EXPLOIT;
        case TC_RISKWARE:
            return Classification.RISKWARE;
        case TC_ROOT_ENABLER:
            return Classification.ROOT_ENABLER;
        case TC_SPAM:
            return Classification.SPAM;
        case TC_SPYWARE:
            return Classification.SPY;
        case TC_SURVEILLANCE:
            return Classification.SURVEILLANCE;
        case TC_TOLL_FRAUD:
            return Classification.TOLL_FRAUD;
        case TC_TROJAN:
            return Classification.TROJAN;
        case TC_VULNERABILITY:
            return Classification.VULNERABILITY;
        case TC_VIRUS:
            return Classification.VIRUS;
        case TC_WORM:
            return Classification.WORM;
        default:
            return Classification.UNKNOWN_RISKWARE;
        }
    }

    public Severity toSeverity(Assessment.SeverityLevel severity) {
        // Builds a new SeverityLevel from the raw level number, so the threshold checks below run
        // on that rebuilt object rather than on the argument.
        Assessment.SeverityLevel severity2 = new Assessment.SeverityLevel(severity.getLevel());
        // The thresholds are checked from HIGH downward, and the first one met decides the result.
        // A level that meets neither threshold maps to NONE_SEVERITY.
        if (severity2.isAtLeast(Assessment.SeverityLevel.HIGH)) {
            return Severity.HIGH_SEVERITY;
        } else if (severity2.isAtLeast(Assessment.SeverityLevel.MODERATE)) {
            return Severity.MODERATE_SEVERITY;
        } else {
            return Severity.NONE_SEVERITY;
        }
    }
}
