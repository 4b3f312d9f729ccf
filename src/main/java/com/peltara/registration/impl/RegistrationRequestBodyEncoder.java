/*
 * Implements the request codec for registration endpoints by choosing an encoder from the runtime
 * type of the parameters. Registration parameters go to the account encoder and pin validation
 * requests go to the pin encoder. Any other type is rejected.
 */
package com.peltara.registration.impl;

import com.peltara.pcp.feature.CommonRegistrationParameters;
import com.peltara.pcp.feature.EndpointParameters;
import com.peltara.pcp.feature.RegistrationException;
import com.peltara.y0.v.service.RequestCodec;
import com.peltara.registration.onboarding.pin.PinValidationRequest;

import org.json.JSONException;

public class RegistrationRequestBodyEncoder implements RequestCodec {
    private final AccountJsonEncoder accountEncoder;
    private final PinValidationJsonEncoder pinEncoder;

    RegistrationRequestBodyEncoder(AccountJsonEncoder accountEncoder,
                                   PinValidationJsonEncoder pinEncoder) {

        this.accountEncoder = accountEncoder;
        this.pinEncoder = pinEncoder;
    }

    @Override
    public byte[] encodeRequest(EndpointParameters params)
            throws JSONException, RegistrationException {
        // The type checks run in order, so an object that matches both types is encoded as an
        // account body. A null params fails both checks and reaches the exception below.
        if (params instanceof CommonRegistrationParameters) {
            return accountEncoder.encode((CommonRegistrationParameters) params);
        } else if (params instanceof PinValidationRequest) {
            return pinEncoder.encode((PinValidationRequest) params);
        } else {
            // If the body is not a CommonRegistrationParameters or
            // PinValidationRequest then it cannot be processed
            throw new RegistrationException(false, "Cannot create request body from params");
        }
    }

    @Override
    public byte[] encodeResponse(EndpointParameters params)
            throws JSONException, RegistrationException {
        // Returns an empty array for any params, including null; it never returns null.
        return new byte[0];
    }

}
