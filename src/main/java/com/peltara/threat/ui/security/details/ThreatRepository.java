package com.peltara.threat.ui.security.details;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.threatinfo.ui.ThreatDisplayInfo;

import java.util.List;

import rx.Observable;

/**
 * The threats shown on the threat details screens, and what is displayed for each of them.
 */
public interface ThreatRepository {
    /**
     * The stored threats, again whenever a threat event is published. Ignored threats are left
     * out unless showIgnored is true.
     */
    Observable<List<SecurityResource>> getThreats(boolean showIgnored);

    Observable<ThreatDisplayInfo> getThreatInfo(SecurityResource threat);
}
