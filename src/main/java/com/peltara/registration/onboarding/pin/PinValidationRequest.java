package com.peltara.registration.onboarding.pin;

import com.peltara.pcp.feature.EndpointParameters;

/**
 * Parameters of the pin validation step: the phone number, the pin code the user received and
 * the push token to register with it.
 */
public interface PinValidationRequest extends EndpointParameters {
    String getCountryCode();

    String getNumber();

    String getCarrier();

    String getCode();

    String getApp();

    String getPushTokenType();

    String getPushToken();
}
