package com.peltara.threatcore.model;

import com.peltara.threat.Threats;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class Threat implements Threats
{
    final String id;
    final Date resolvedAt;
    final Date detectedAt;
    final String summary;
    final Map<String, Object> attributes;
    final int severity;
    final int sourceCode;
    final String reference;

    /**
     * rawDateTime must be non-null because it is cloned. Both dates are cloned so the caller's
     * later changes do not reach this object. The stored summary comes from details, and null
     * becomes "".
     */
    public Threat(String id, Date rawDateTime, boolean resolved, Date resolvedDateTime, String summary,
        String details, int severity, int sourceType, String reference)
    {
        this.attributes = new HashMap<>();
        this.id = id;
        this.detectedAt = (Date) rawDateTime.clone();
        this.resolvedAt = (resolvedDateTime == null) ? null : (Date) resolvedDateTime.clone();
        this.summary = (details == null) ? "" : details;
        this.severity = severity;
        this.sourceCode = sourceType;
        this.reference = reference;
    }

    public int getSeverity()
    {
        return severity;
    }

    /**
     * This method returns the timestamp of when the threat was resolved.
     *
     * @return the resolved timestamp, or null if the threat is not resolved
     */
    public Date getResolvedAt()
    {
        // Returns a copy, so changes made by the caller do not alter the stored date.
        return (this.resolvedAt == null) ? null : (Date) this.resolvedAt.clone();
    }

    /**
     * This method returns the timestamp of when the threat was detected.
     *
     * @return the detected timestamp
     */
    public Date getDetectedAt()
    {
        return (this.detectedAt == null) ? null : (Date) this.detectedAt.clone();
    }

    /**
     * This method returns the source type decoded from the stored source code.
     *
     * @return the source type
     */
    public ThreatSource getSourceType()
    {
        return ThreatSource.fromValue(sourceCode);
    }

    /**
     * @return the stored text, or an empty string if none was given
     */
    public String getSummary()
    {
        return summary;
    }

    /**
     * @return the reference given at construction, may be null
     */
    public String getReference()
    {
        return this.reference;
    }

    /**
     * This method returns the ID of the threat.
     *
     * @return the id
     */
    public String getId()
    {
        return this.id;
    }

    /**
     * This method returns true if the threat has been resolved.
     *
     * @return true if the threat is resolved
     */
    public boolean isResolved()
    {
        // Resolution depends only on whether a resolved date was stored at construction.
        return this.resolvedAt != null;
    }

}
