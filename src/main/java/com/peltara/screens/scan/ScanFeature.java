/*
 * Adds no members; only marks its implementers as a Feature.
 */
package com.peltara.screens.scan;

import com.peltara.screens.feature.Feature;

public interface ScanFeature extends Feature {}
