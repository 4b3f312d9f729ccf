package com.peltara.y0.v.service;

import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.EndpointParameters;

import k.f_2;

public interface DeviceCheckService {

    /**
     * Fetches the status for the given parameters.
     *
     * @return observable containing status
     */
    f_2<Boolean> fetchStatus(EndpointParameters params);

    /**
     * Returns an f_2 of UserSettings for the given parameters.
     */
    f_2<UserSettings> fetchDeviceInfo(EndpointParameters params);

}
