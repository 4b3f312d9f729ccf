/*
 * Holds one incident: an id, a name, an asset, a scan heuristic, a heuristic source id, a creation
 * time and the findings that belong to it. The constructor copies the creation time and wraps the
 * findings in a read-only view, or an empty list when none are given. Because of that,
 * getAllAssessments never returns null and getPrimaryAssessment can read the first entry safely.
 * equals, hashCode and toString are built from the same fields.
 */
package com.peltara.appssecurity.security.warning;

import com.peltara.apk.ScanCheckType;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.threat.ScanFinding;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Data structure describing an individual instance of an incident. One incident
 * may have many individual assessments.
 */
public class Incident {
    private final long incidentId;
    private final Asset resource;
    private final ScanCheckType scanHeuristic;
    private final Date createdAt;
    private final int heuristicSourceId;
    /**
     * Findings keep the order the caller gave them, and the entry at index 0 is treated as the
     * primary assessment.
     */
    private final List<ScanFinding> allAssessments;
    private final String name;

    public Incident(
        long id,
        String name,
        Asset resource,
        ScanCheckType scanHeuristic,
        int heuristicSourceId,
        Date createdAt,
        List<ScanFinding> allAssessments
    ) {
        this.incidentId = id;
        this.name = name;
        this.resource = resource;
        this.scanHeuristic = scanHeuristic;
        // createdAt must not be null, because getTime is called on it here. Building a new Date
        // from the milliseconds means later changes to the caller's Date do not reach this
        // incident.
        this.createdAt = new Date(createdAt.getTime());
        this.heuristicSourceId = heuristicSourceId;
        // unmodifiableList blocks writes through this field but does not copy the list. Changes
        // the caller later makes to the passed list still show through here.
        this.allAssessments = (allAssessments != null ? Collections.unmodifiableList(allAssessments) : Collections.<ScanFinding>emptyList());
    }

    /**
     * Returns the list of all Assessments related to this incident.
     *
     * @return The list of assessments for this incident
     */
    public List<ScanFinding> getAllAssessments() {
        return allAssessments;
    }

    /**
     * Returns the time the incident was created.
     *
     * @return The created date.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the primary assessment for this incident.
     *
     * @return The primary assessment for this incident, or null if there are no Assessments.
     */
    public ScanFinding getPrimaryAssessment() {
        // With no findings this returns null. With findings [f1, f2] it returns f1.
        if (allAssessments.size() == 0) return null;
        return allAssessments.get(0);
    }

    public int getHeuristicSourceId() {
        return heuristicSourceId;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Incident.class != o.getClass()) return false;

        Incident incident = (Incident) o;

        // The heuristic is compared with ==, so by identity rather than through equals.
        if (scanHeuristic != incident.scanHeuristic) return false;
        if (heuristicSourceId != incident.heuristicSourceId) return false;
        if (incidentId != incident.incidentId) return false;
        // The name takes part in equality but not in hashCode. Equal incidents still get equal
        // hashes, because hashCode only drops a field.
        if (name != null ? !name.equals(incident.name) : incident.name != null) return false;
        if (!(createdAt != null ? createdAt.equals(incident.createdAt) : incident.createdAt == null)) return false;
        if (!(resource != null ? resource.equals(incident.resource) : incident.resource == null)) return false;
        if (allAssessments != null ? !allAssessments.equals(incident.allAssessments) : incident.allAssessments != null)
            return false;

        return true;
    }

    public long getIncidentId() {
        return incidentId;
    }

    public Asset getResource() {
        return resource;
    }

    public ScanCheckType getScanHeuristic() {
        return scanHeuristic;
    }

    @Override public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same way
        // Long.hashCode does. For example, id 5 gives 5.
        int result = (int) (incidentId ^ (incidentId >>> 32));
        result = 31 * result + (resource != null ? resource.hashCode() : 0);
        result = 31 * result + (scanHeuristic != null ? scanHeuristic.hashCode() : 0);
        // Integer.valueOf(n).hashCode() is n itself, so this adds the raw source id.
        result = 31 * result + Integer.valueOf(heuristicSourceId).hashCode();
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (allAssessments != null ? allAssessments.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        StringBuilder value = new StringBuilder();
        value.append("Incident{");
        value.append("mIncidentId=");
        value.append(incidentId);
        value.append(", mResource=");
        value.append(resource);
        value.append(", mScanHeuristic=");
        value.append(scanHeuristic);
        value.append(", mCreatedAt=");
        value.append(createdAt);
        value.append(", mHeuristicSourceId=");
        value.append(heuristicSourceId);
        // A comma follows every finding, so two findings print as "(a,b,)" and an empty list
        // prints as "()".
        value.append(", mAllAssessments=(");
        for (ScanFinding finding : allAssessments) {
            value.append(finding);
            value.append(",");
        }
        value.append(")");
        value.append("};");
        return value.toString();
    }
}
