package com.peltara.plugin.ui.common.model;

/**
 * Marker interface identifying a feature.
 */
public interface FeatureHandle {
}
