/*
 * Adds no members; only marks its implementers as a Feature.
 */
package com.peltara.screens.reports;

import com.peltara.screens.feature.Feature;

public interface ReportScreen extends Feature {}
