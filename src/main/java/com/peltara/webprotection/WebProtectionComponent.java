package com.peltara.webprotection;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for web protection; it declares nothing beyond ApplicationProvider.
 */
public interface WebProtectionComponent extends ApplicationProvider {}
