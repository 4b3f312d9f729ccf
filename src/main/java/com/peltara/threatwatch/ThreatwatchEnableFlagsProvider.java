package com.peltara.threatwatch;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for the threat-watch switches; it declares nothing beyond ApplicationProvider.
 */
public interface ThreatwatchEnableFlagsProvider extends ApplicationProvider {}
