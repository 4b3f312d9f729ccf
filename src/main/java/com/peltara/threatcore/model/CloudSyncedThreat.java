/*
 * Passes casb_category as the summary argument, null as details, risk_level as severity, name as
 * reference, and always the CLOUD_SYNCHRONIZED source code.
 */
package com.peltara.threatcore.model;

import java.util.Date;

public class CloudSyncedThreat extends Threat
{

    public CloudSyncedThreat(String id, String rule, String source, String target, Date raw_datetime, boolean resolved,
        Date resolved_at, String casb_category, String details, String resource, int risk_level,
        String name, String type, String uuid)
    {
        super(id, raw_datetime, resolved, resolved_at, casb_category, null, risk_level, ThreatSource.CLOUD_SYNCHRONIZED.getValue(), name);
    }
}
