/*
 * One stage of a detection pipeline; returning false stops the remaining stages.
 */
package com.peltara.networksecurity.internal;

import com.peltara.targeting.mode.MitmConfig;

public interface PipelineStep {
    boolean process(DetectionVisitor detectionVisitor, MitmConfig mitmConfig);
}
