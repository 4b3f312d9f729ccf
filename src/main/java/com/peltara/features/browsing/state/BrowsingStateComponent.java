package com.peltara.features.browsing.state;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for the browsing state; it declares nothing beyond ApplicationProvider.
 */
public interface BrowsingStateComponent extends ApplicationProvider {}
