package com.peltara.push;

import rx.Observable;

/**
 * Offers the current registration, and registrationStream returns registrations as an Observable.
 */
public interface PushRegistrationSource {
    PushRegistration getRegistration();

    Observable<PushRegistration> registrationStream();
}
