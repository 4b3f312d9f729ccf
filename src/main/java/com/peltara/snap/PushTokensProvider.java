/*
 * Supplies registration parameters built from the current push registration, adding the push token
 * and its type when a registration exists.
 */
package com.peltara.snap;

import com.peltara.push.PushRegistration;
import com.peltara.push.PushRegistrationCallbacks;
import com.peltara.registration2.RegistrationParameters;
import com.peltara.registration2.RegistrationParametersSupplier;

public class PushTokensProvider implements RegistrationParametersSupplier {
    private final PushRegistrationCallbacks provider;

    PushTokensProvider(PushRegistrationCallbacks provider) {
        this.provider = provider;
    }

    @Override
    public RegistrationParameters get() {
        RegistrationParameters.Builder registrationParameterBuilder = RegistrationParameters.builder();
        // Fetched on every get(), so the result reflects the registration at call time rather than
        // at construction.
        PushRegistration pushRegistration = provider.getRegistration();
        // With no push registration both fields stay unset on the builder, and the parameters are
        // still built.
        if(pushRegistration != null) {
            registrationParameterBuilder.setPushToken(pushRegistration.getRegistrationId());
            registrationParameterBuilder.setPushTokenType(pushRegistration.getType());
        }
        return registrationParameterBuilder.build();
    }
}
