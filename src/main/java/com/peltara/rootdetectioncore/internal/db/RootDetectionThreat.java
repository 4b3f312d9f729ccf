package com.peltara.rootdetectioncore.internal.db;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus.Category;
import com.peltara.scan.threat.AssessmentResponse;

/**
 * This class represents the schema for an event from root detection.
 */
public class RootDetectionThreat {

    /**
     * An ID generated for persistence in the DB.
     */
    public long id;

    /**
     * This is the ID of the corresponding assessment.
     */
    public long assessmentId;

    /**
     * This is the GUID of the event for this threat.
     */
    public String eventGuid;

    /**
     * This is the category of root detection.
     */
    public Category category;

    /**
     * This is the creation time of the threat in milliseconds.
     */
    public long createdAt;

    /**
     * This is the kind of response this threat has.
     */
    public AssessmentResponse responseKind;

    /**
     * This is the firmware classification of this threat.
     */
    public AnomalousFirmwareClassification firmwareClassification;

    /**
     * Used in the repository's upsert and delete log lines. Null fields print as "null", and the
     * 1024 capacity is only an initial size that grows if exceeded.
     */
    @Override
    public String toString() {

        final StringBuilder result = new StringBuilder(1024)
                .append("RootDetectionThreat{")
                .append(" mId=")
                .append(id)
                .append(", mAssessmentId=")
                .append(assessmentId)
                .append(", mEventGuid=")
                .append(eventGuid)
                .append(", mRootDetectionCategory=")
                .append(category)
                .append(", mCreatedAt=")
                .append(createdAt)
                .append(", mResponseKind=")
                .append(responseKind)
                .append(", mAnomalousFirmwareClassification=")
                .append(firmwareClassification)
                .append("}");

        return result.toString();
    }
}
