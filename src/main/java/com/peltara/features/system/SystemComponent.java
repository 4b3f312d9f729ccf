package com.peltara.features.system;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for system features; it declares nothing beyond ApplicationProvider.
 */
public interface SystemComponent extends ApplicationProvider {}
