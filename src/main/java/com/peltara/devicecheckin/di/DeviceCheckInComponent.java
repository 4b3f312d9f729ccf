/*
 * Adds no members of its own beyond those inherited from ApplicationProvider.
 */
package com.peltara.devicecheckin.di;

import com.peltara.components.ApplicationProvider;

public interface DeviceCheckInComponent extends ApplicationProvider {}
