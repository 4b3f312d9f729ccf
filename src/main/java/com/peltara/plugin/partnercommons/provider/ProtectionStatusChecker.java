/*
 * Reports protection as active only when the device info state equals 5 and the device reports
 * itself ready. Both values are read fresh on every call.
 */
package com.peltara.plugin.partnercommons.provider;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.plugin.partnercommons.ProtectionStatus;

public class ProtectionStatusChecker implements ProtectionStatus {

    private final DeviceInfo deviceInfo;

    public ProtectionStatusChecker(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean isActive() {
        return deviceInfo.getState() == 5 && deviceInfo.isReady();
    }
}
