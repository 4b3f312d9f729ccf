/*
 * Adds no members; only marks its implementers as a Feature.
 */
package com.peltara.screens.reporting;

import com.peltara.screens.feature.Feature;

public interface ReportFeature extends Feature {}
