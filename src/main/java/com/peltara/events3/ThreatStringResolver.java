/*
 * Maps threat types and scan findings to display labels, descriptions and an int severity.
 */
package com.peltara.events3;

import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

public interface ThreatStringResolver {
    String labelForThreat(ThreatType threat);

    String descriptionForThreat(ThreatType threat);

    int severityForThreat(ThreatType threat);

    String labelForCategory(ScanFinding category);
}
