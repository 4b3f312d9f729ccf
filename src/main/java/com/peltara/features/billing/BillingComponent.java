package com.peltara.features.billing;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for billing; it declares nothing beyond ApplicationProvider.
 */
public interface BillingComponent extends ApplicationProvider {}
