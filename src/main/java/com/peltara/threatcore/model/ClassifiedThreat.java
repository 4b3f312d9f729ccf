/*
 * A Threat that also keeps a raw classification string and converts it through
 * ClassificationMapper on each getClassification call, so null or unrecognised text reads as
 * UNKNOWN.
 */
package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Date;

public class ClassifiedThreat extends Threat
{
    private String classification;

    public ClassifiedThreat(String id, Date rawDateTime, boolean resolved, Date resolvedDateTime, String summary,
        String details, String classification, String appAnalyticsData, int severity, int sourceType, String reference)
    {
        super(id, rawDateTime, resolved, resolvedDateTime, summary, details, severity, sourceType, reference);
        this.classification = classification;
    }

    public Classification getClassification()
    {
        return ClassificationMapper.classify(classification);
    }
}
