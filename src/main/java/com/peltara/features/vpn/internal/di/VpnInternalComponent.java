package com.peltara.features.vpn.internal.di;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for the VPN internals; it declares nothing beyond ApplicationProvider.
 */
public interface VpnInternalComponent extends ApplicationProvider {}
