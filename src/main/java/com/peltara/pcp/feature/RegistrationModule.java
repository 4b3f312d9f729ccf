package com.peltara.pcp.feature;

import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.pcp.event.RegistrationInput;

/**
 * Provides the {@link DeviceCheckService} adapted from a {@link RegistrationInput}.
 */
public class RegistrationModule {

    /**
     * Returns its argument unchanged; this compiles only while RegistrationInput is itself a
     * DeviceCheckService.
     */
    DeviceCheckService adaptResult(RegistrationInput result) {
        return result;
    }
}
