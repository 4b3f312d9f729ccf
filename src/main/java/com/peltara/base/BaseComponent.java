package com.peltara.base;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component of the application graph; it declares nothing beyond ApplicationProvider.
 */
public interface BaseComponent extends ApplicationProvider {}
