package com.peltara.deviceinfo;

import com.peltara.components.ApplicationProvider;

/**
 * Marker component for device information; it declares nothing beyond ApplicationProvider.
 */
public interface DeviceInfoComponent extends ApplicationProvider {}
