package com.peltara.threatcore.model;

import java.util.Date;

/**
 * A blacklisted app found installed, as stored in the blacklisted threats table.
 */
public class BlacklistedThreat extends ClassifiedThreat
{
    private final String appName;
    private final String packagePath;
    private final int response;
    private final String packageName;
    private final String appVersion;
    private final String appSigner;

    /**
     * Passed on as ClassifiedThreat takes them: the action type as the severity, the stored
     * severity text as the reference.
     */
    public BlacklistedThreat(String uri, String appName, String packagePath, Date detectedAt, boolean ignored,
        Date closedAt, String guid, String classification, String description, int actionType,
        String threatDescription, int response, String severity, String packageName, String appVersion,
        String appSigner)
    {
        super(uri, detectedAt, ignored, closedAt, guid, description, classification, threatDescription, actionType,
            ThreatSource.LOCAL.getValue(), severity);
        this.appName = appName;
        this.packagePath = packagePath;
        this.response = response;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.appSigner = appSigner;
    }
}
