package com.peltara.features.ui;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for the app's UI; it declares nothing beyond ApplicationProvider.
 */
public interface AppCoreUIComponent extends ApplicationProvider {}
