package com.peltara.rootcheck;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for the root check; it declares nothing beyond ApplicationProvider.
 */
public interface RootCheckComponent extends ApplicationProvider {}
