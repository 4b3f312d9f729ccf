/*
 * Contract for threat storage: it builds URIs for config and blacklisted threats, lists threats by
 * type, fetches one threat by URI and resolves it.
 */
package com.peltara.threat;

import com.peltara.threatcore.model.ClassifiedThreat;
import com.peltara.threatcore.model.OsClassifiedThreat;

import java.util.List;

public interface ThreatRepository {
    String getConfigThreatUri(ClassifiedThreat threat);

    String getBlacklistedThreatUri(OsClassifiedThreat threat);

    List<Threats> findByType(Threats.ThreatType type);

    Threats getThreat(String uri);

    boolean resolve(String uri);
}
