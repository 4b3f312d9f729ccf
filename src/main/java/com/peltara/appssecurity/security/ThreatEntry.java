/*
 * Holds one stored threat row: a guid, an ignore flag, assessment ids, a signer hash and an
 * optional risk category with severity. Equality and hashing compare only the ignore flag, the
 * comma-joined id list and the signer hash, so two entries with different guids can be equal.
 */
package com.peltara.appssecurity.security;

import android.text.TextUtils;

import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;

import java.util.Arrays;

public class ThreatEntry {
    public final String guid;
    public boolean ignored;
    public final long[] assessmentIds;
    public String signerHash;
    public final RiskCategory assessmentType;
    public final ScanFinding.Severity severity;

    public ThreatEntry(String guid, boolean ignored, long[] assessmentIds, String signerHash, RiskCategory assessmentType, ScanFinding.Severity severity) {
       this.guid = guid;
       this.ignored = ignored;
       // The ids are copied on the way in, so later changes to the caller's array do not affect
       // this entry.
       this.assessmentIds = assessmentIds == null ? null : assessmentIds.clone();
       // A null signer hash is stored as an empty string, which lets equals and hashCode call its
       // methods without a null check.
       this.signerHash = (signerHash == null) ? "" : signerHash;
       this.assessmentType = assessmentType;
       this.severity = severity;
    }

    public long[] getAssessmentIds() {
        return assessmentIds.clone();
    }

    /**
     * Joins the ids with commas and no spaces, for example {12, 7} becomes "12,7". A null array
     * gives "".
     */
    public String getAssessmentsString() {
        if (assessmentIds == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (long id: assessmentIds) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.toString();
    }

    public String getSignerHash() {
        return signerHash;
    }

    public String getGuid() {
        return guid;
    }

    public boolean isIgnored() {
        return ignored;
    }

    @Override
    public boolean equals(Object obj) {
        // The guid, category and severity are not compared.
        return (obj instanceof ThreatEntry) && (((ThreatEntry) obj).isIgnored() == isIgnored() &&
                ((ThreatEntry) obj).getAssessmentsString().equals(getAssessmentsString()) &&
                ((ThreatEntry) obj).getSignerHash().equals(getSignerHash()));
    }

    @Override
    public int hashCode() {
        // This uses the same three fields as equals, so equal entries always hash alike.
        int hash = Boolean.valueOf(ignored).hashCode();
        hash = hash * 31 + getAssessmentsString().hashCode();
        hash = hash * 31 + signerHash.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        String assessments = getAssessmentsString();
        // The category label is followed directly by the severity level with no separator. Without
        // a category, this part is empty.
        String riskInfo = assessmentType != null ? assessmentType.getLabel() + severity.getLevel() : "";
        return guid + (ignored ? "|Ignore": "") +
                (TextUtils.isEmpty(signerHash) ? "" : "|HasSignerHash") +
                "|" + assessments + "|" + riskInfo;
    }
}
