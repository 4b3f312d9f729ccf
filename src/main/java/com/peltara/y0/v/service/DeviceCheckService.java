package com.peltara.y0.v.service;

import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.EndpointParameters;

import rx.Observable;

public interface DeviceCheckService {

    /**
     * Fetches the status for the given parameters.
     *
     * @return observable containing status
     */
    Observable<Boolean> fetchStatus(EndpointParameters params);

    /**
     * Returns an Observable of UserSettings for the given parameters.
     */
    Observable<UserSettings> fetchDeviceInfo(EndpointParameters params);

}
