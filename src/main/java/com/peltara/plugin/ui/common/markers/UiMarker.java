package com.peltara.plugin.ui.common.markers;

/**
 * Marker interface.
 */
public interface UiMarker {}
