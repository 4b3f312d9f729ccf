/*
 * Supplies a new AssessmentLoader on each call to the provider method.
 */
package com.peltara.filetype.di;

import com.peltara.u0.assessment.AssessmentLoader;

/**
 * Provides an AssessmentLoader.
 */
public class DetectorModule {
    public AssessmentLoader provideDetector() {
        return new AssessmentLoader();
    }
}
