/*
 * Converts ScanFinding objects to and from rows of the assessment table. toContentValues writes
 * one column per finding field and leaves out any field that is null. readRow rebuilds a finding
 * from the current cursor row through the AbstractCursorReader column getters. Several fields sit
 * under unrelated column names: description in platform, package name in tag, version in variant
 * and timestamp in policy_version. Both methods must keep that mapping in step.
 */
package com.peltara.resource.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;

import org.apache.commons.lang3.StringUtils;

/**
 * Row reader for returning assessments from cursor
 */
public class AssessmentRowReader extends AbstractCursorReader<ScanFinding> {

    public AssessmentRowReader(Cursor cursor) {
        super(cursor);
    }

    /**
     *
     * @param finding
     * @return ContentValues for an assessment row
     */
    static ContentValues toContentValues(ScanFinding finding) {
        // A null finding is rejected outright. The handle and timestamp are written
        // unconditionally, and every other field only when present.
        if (finding == null) {
            throw new IllegalArgumentException();
        }
        ContentValues values = new ContentValues();

        values.put("assessment_id", finding.getHandle());
        if (finding.getCategory() != null) {
            values.put("type", finding.getCategory().getLabel());
        }
        if (finding.getSeverity() != null) {
            values.put("severity", finding.getSeverity().getLevel());
        }
        if (finding.getError() != null) {
            values.put("response_name", finding.getError().getName());
            values.put("response_id", finding.getError().getId());
        }
        if (finding.getThreatType() != null) {
            // The threat type is stored as a code and name pair, and readRow needs both to restore
            // it.
            values.put("classification_id", classificationId(finding));
            values.put("classification_name", finding.getThreatType().getName());
        }
        if (finding.getName() != null) {
            values.put("name", finding.getName());
        }
        if (finding.getDescription() != null) {
            values.put("platform", finding.getDescription());
        }
        if (finding.getPackageName() != null) {
            values.put("tag", finding.getPackageName());
        }
        if (finding.getVersion() != null) {
            values.put("variant", finding.getVersion());
        }
        values.put("policy_version", finding.getTimestamp());
        return values;
    }

    private static int classificationId(ScanFinding finding) {
        return finding.getThreatType().getCode();
    }

    @Override
    protected ScanFinding readRow() {
        ScanFinding assesment = new ScanFinding();
        assesment.setHandle(getIntColumn("assessment_id"));
        assesment.setCategory(RiskCategory.ofLabel(getStringColumn("type")));
        assesment.setSeverity(new ScanFinding.Severity(getIntColumn("severity")));
        assesment.setError(AssessmentResponse.of(getStringColumn("response_name"), getIntColumn("response_id")));
        assesment.setDescription(getStringColumn("platform"));
        assesment.setPackageName(getStringColumn("tag"));
        assesment.setVersion(getStringColumn("variant"));
        assesment.setTimestamp(getLongColumn("policy_version"));
        assesment.setName(getStringColumn("name"));
        final String name = getStringColumn("classification_name");
        final Integer id = getIntColumn("classification_id");
        // When the stored classification name is blank or the id comes back null, the finding
        // falls back to RISKWARE instead of failing, so rows written without a threat type still
        // load.
        if(StringUtils.isBlank(name) || id == null) {
            assesment.setThreatType(ThreatType.RISKWARE);
        } else {
            assesment.setThreatType(ThreatType.of(name, id));
        }
        return assesment;
    }
}
