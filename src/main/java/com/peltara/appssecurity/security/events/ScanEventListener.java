package com.peltara.appssecurity.security.events;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.warning.Warning;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import java.util.Date;

/**
 * Receives the results of security scans that are reported to the backend.
 */
public interface ScanEventListener {

    /**
     * A threat was resolved.
     *
     * @param incidentId the id of the resolved incident
     * @param guid       the guid of the incident
     * @param uri        the uri of the resource
     */
    void onItem(long incidentId, String guid, AssessmentResponse response, String packageName, String uri,
                ScanFinding finding, Date date);

    /** A scan finished. */
    void onResults(int appCount, int resultCount, int ignoredCount, ThreatType[] threatTypes, int[] flags,
                   ScanScope scope);

    /** A threat was warned about. */
    void onWarning(Warning warning, ScanScope scope);
}
