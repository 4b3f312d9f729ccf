package com.peltara.push;

import k.f_2;

/**
 * Offers the current registration, and registrationStream returns registrations as an f_2.
 */
public interface PushRegistrationSource {
    PushRegistration getRegistration();

    f_2<PushRegistration> registrationStream();
}
