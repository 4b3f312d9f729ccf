package com.peltara.messaging;

import com.google.firebase.messaging.FirebaseMessaging;
import com.peltara.push.PushRegistration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The app's push registration: the FCM token of the default Firebase app, tagged "FCM". The token
 * is fetched when a registration is first asked for, and fetched again when FCM reports a new one
 * or the account is unregistered (onTokenExpired).
 */
public class FcmPushTokenCallbacks implements PushTokenCallbacks {
    private static final Logger LOG = LoggerFactory.getLogger(FcmPushTokenCallbacks.class);

    private final BehaviorSubject<PushRegistration> registrations = BehaviorSubject.create();
    private volatile PushRegistration registration;
    private boolean fetching;

    @Override
    public PushRegistration getRegistration() {
        if (registration == null) {
            fetchToken();
        }
        return registration;
    }

    @Override
    public Observable<PushRegistration> registrationStream() {
        return registrations.doOnSubscribe(() -> {
            if (registration == null) {
                fetchToken();
            }
        });
    }

    @Override
    public void onTokenExpired() {
        reset();
        fetchToken();
    }

    @Override
    public void reset() {
        registration = null;
    }

    @Override
    public void onTokenRefreshed(String token) {
        synchronized (this) {
            fetching = false;
        }
        registration = new PushRegistration(token, "FCM");
        registrations.onNext(registration);
    }

    private void fetchToken() {
        synchronized (this) {
            if (fetching) {
                return;
            }
            fetching = true;
        }
        FirebaseMessaging messaging;
        try {
            messaging = FirebaseMessaging.getInstance();
        } catch (IllegalStateException e) {
            // No default Firebase app: nothing to ask; tokens still come through onTokenRefreshed.
            LOG.debug("Fetching FCM registration token failed", e);
            synchronized (this) {
                fetching = false;
            }
            return;
        }
        messaging.getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                LOG.debug("Fetching FCM registration token failed", task.getException());
                synchronized (this) {
                    fetching = false;
                }
                return;
            }
            onTokenRefreshed(task.getResult());
        });
    }
}
