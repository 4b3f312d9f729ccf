/*
 * Component interface that adds no members beyond those it inherits from ApplicationProvider.
 */
package com.peltara.devicedatamodule;

import com.peltara.components.ApplicationProvider;

public interface DeviceDataComponent extends ApplicationProvider {

}
