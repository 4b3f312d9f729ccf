/*
 * Maps the enum fields of RootDetectionThreat to column values and back: categories as their
 * string form, and response kinds and firmware classifications as integers.
 */
package com.peltara.rootdetectioncore.internal.db;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.scan.threat.AssessmentResponse;

/**
 * This class is responsible for converting complex data types
 * to and from primitive types that can be stored in the database.
 */
public class RootDetectionConverters {

    public static RootDetectionStatus.Category toRootDetectionCategory(String category) {
        // valueOf throws for a null value or for a name that matches no constant.
        return RootDetectionStatus.Category.valueOf(category);
    }
    public static AssessmentResponse toResponseKind(int responseKind) {
        return AssessmentResponse.fromValue(responseKind);
    }

    public static String categoryToString(RootDetectionStatus.Category category) {
        // This round-trips with toRootDetectionCategory only while Category's toString returns the
        // constant name.
        return category.toString();
    }

    public static int responseKindToInt(AssessmentResponse responseKind) {
        return responseKind.getValue();
    }

    public static AnomalousFirmwareClassification toFirmwareClassification(int firmwareClassification) {
        // Only 1 and 2 map to named classifications; any other stored integer, such as 0 or 7,
        // reads back as ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN.
        switch (firmwareClassification) {
            case 1:
                return AnomalousFirmwareClassification.JAILBREAK;
            case 2:
                return AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION;
            default:
                return AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN;
        }
    }

    public static int firmwareClassificationToInt(AnomalousFirmwareClassification firmwareClassification) {
        return firmwareClassification.getValue();
    }
}
