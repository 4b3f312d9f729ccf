/*
 * Application component interface that exposes the CheckInTask through getCheckIn.
 */
package com.peltara.devicecheckin;

import com.peltara.components.ApplicationProvider;

public interface CheckInComponent extends ApplicationProvider {

    CheckInTask getCheckIn();
}
