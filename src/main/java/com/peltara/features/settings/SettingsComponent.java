package com.peltara.features.settings;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for settings; it declares nothing beyond ApplicationProvider.
 */
public interface SettingsComponent extends ApplicationProvider {}
