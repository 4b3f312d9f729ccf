package com.peltara.pcp.event

import com.peltara.registration.anonymous.parameters.AnonymousRegistrationParameters
import com.peltara.y0.v.m.t.model.DeviceSettingsParameters
import rx.Observable

interface PcpEventSource {
    /**
     * Retrieve the anonymous registration parameters.
     */
    fun observeEvents(): Observable<AnonymousRegistrationParameters>

    /**
     * Retrieve device settings status.
     */
    fun observeStatus(): Observable<DeviceSettingsParameters>
}
