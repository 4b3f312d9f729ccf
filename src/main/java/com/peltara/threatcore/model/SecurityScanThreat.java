/*
 * Builds a LOCAL-source Threat from a SecurityResource, converting its numeric id to a string and
 * passing no resolved time, details or reference. getDetectedAt must be non-null, as Threat clones
 * it.
 */
package com.peltara.threatcore.model;

import com.peltara.appssecurity.security.SecurityResource;

public class SecurityScanThreat extends Threat
{
    public SecurityScanThreat(SecurityResource securityResource)
    {
        super(String.valueOf(securityResource.getId()),
            securityResource.getDetectedAt(),
            securityResource.isResolved(),
            null,
            securityResource.getSummary(),
            null,
            securityResource.getSeverity(),
            ThreatSource.LOCAL.getValue(),
            null);
    }
}
