/*
 * Keeps the raw classification string as given and converts it through OsClassificationMapper, not
 * ClassificationMapper, on each getClassification call.
 */
package com.peltara.threatcore.model;

import com.peltara.change.events.threat.Classification;

import java.util.Date;

public class OsClassifiedThreat extends Threat
{
    private String classification;

    public OsClassifiedThreat(String id, Date rawDateTime, boolean resolved, Date resolvedDateTime, String summary,
            String details, String classification, int severity, int sourceType, String reference)
    {
        super(id, rawDateTime, resolved, resolvedDateTime, summary, details, severity, sourceType, reference);
        this.classification = classification;
    }

    public Classification getClassification()
    {
        return OsClassificationMapper.classify(classification);
    }
}
