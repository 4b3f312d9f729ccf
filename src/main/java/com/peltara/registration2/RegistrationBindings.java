/*
 * Binding methods that expose concrete snap classes as registration interfaces by returning their
 * argument unchanged. The factories in this package use them for the encoder, listener and
 * tracker.
 */
package com.peltara.registration2;

import com.peltara.snap.AnonymousRegistrationResultHandler;
import com.peltara.snap.PushTokensSerializer;
import com.peltara.snap.RegistrationTrackerSource;

public class RegistrationBindings {

    RequestBodyEncoder provideRequestBodyEncoder(PushTokensSerializer delegate) {
        return delegate;
    }

    RegistrationListener provideRegistrationListener(AnonymousRegistrationResultHandler delegate) {
        return delegate;
    }

    RegistrationTracker provideRegistrationTracker(RegistrationTrackerSource delegate) {
        return delegate;
    }
}
