/*
 * Component interface that supplies the ClientInfo read by the data collectors.
 */
package com.peltara.devicedata;

import com.peltara.components.ApplicationProvider;

public interface DeviceDataComponent extends ApplicationProvider {

    ClientInfo getDeviceInfo();
}
