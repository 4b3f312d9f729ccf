package com.peltara.features.core;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for the core features; it declares nothing beyond ApplicationProvider.
 */
public interface CoreFeatureComponent extends ApplicationProvider {}
