package com.peltara.rootdetectioncore.internal.db;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus.Category;
import com.peltara.scan.threat.AssessmentResponse;

import java.util.List;

/**
 * This interface acts as a data access object (DAO) for threats found by root detection.
 */
public interface RootDetectionThreatDao {
    /**
     * Inserts a threat into the database, replacing an existing one with the same ID.
     *
     * @return the row ID of the threat.
     */
    long insert(RootDetectionThreat threat);

    /**
     * Find all threats that match the assessment ID.
     *
     * @param assessmentId the assessment ID of a scan.
     *
     * @return A list of threats, it may be empty.
     */
    List<RootDetectionThreat> findByAssessmentId(long assessmentId);

    /**
     * Find all threats that match the category.
     *
     * @param category the root detection category of the threat
     *
     * @return a list of threats, it may be empty.
     */
    List<RootDetectionThreat> findByCategory(Category category);

    /**
     * Find a specific root detection threat which matches an assessment ID
     * and category.
     *
     * @param assessmentId the assessment ID of the threat.
     * @param category the root detection type.
     *
     * @return the threat with the given assessment id and root detection type,
     *         or null if no such threat can be found.
     */
    RootDetectionThreat findByAssessmentIdAndCategory(
            long assessmentId, Category category);

    /**
     * Count the number of threats.
     * @return number of threats.
     */
    int count();

    /**
     * Count the number of threats excluding
     * one particular response kind.
     *
     * @param responseKind the response kind to leave out.
     *
     * @return the count
     */
    int countExcludingResponseKind(AssessmentResponse responseKind);

    /**
     * Find the distinct firmware classification that are present in the
     * threat table excluding those having the particular response kind.
     *
     * @param responseKind the response kind to leave out.
     *
     * @return the distinct firmware classification
     */
    List<AnomalousFirmwareClassification>findFirmwareClassificationsExcludingResponseKind(
            AssessmentResponse responseKind);

    /**
     * Deletes a threat.
     * @param threat the threat to delete.
     */
    void delete(RootDetectionThreat threat);


}
