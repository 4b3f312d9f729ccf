/*
 * Publishes push registrations from one of two sources, chosen by the membership flag. After
 * observeNetwork is called, each flag value tears down any previous relay; true initializes or
 * reuses a named secondary Firebase app built from the injected options and publishes its
 * messaging token as FCM, while false relays registrations from the injected default source. Every
 * published registration is cached for getRegistration and pushed to a BehaviorSubject that gives
 * new subscribers the latest value.
 */
package com.peltara.plugin.mparticle.internal;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.peltara.app.membership.GroupMembership;
import com.peltara.push.PushRegistration;
import com.peltara.push.PushRegistrationCallbacks;
import com.peltara.push.PushRegistrationSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class FirebaseTokenProvider implements PushRegistrationSource {
    private final Logger log = LoggerFactory.getLogger(FirebaseTokenProvider.class);
    private final GroupMembership networkStatus;
    private final String appId;
    private final String apiKey;
    private final String projectId;
    private final String storageBucket;
    private final PushRegistrationCallbacks tokenSource;
    private final Scheduler scheduler;
    private final Context context;
    /**
     * Replays the latest registration to each new subscriber of registrationStream.
     */
    private final BehaviorSubject<PushRegistration> tokenSubject;
    /**
     * Null until the first publish, so getRegistration returns null before any token arrives.
     */
    private PushRegistration currentToken;
    /**
     * Set only while the default source is being relayed; null while the Firebase branch is
     * active.
     */
    private Subscription defaultSourceSubscription;

    public FirebaseTokenProvider(GroupMembership networkStatus,
                                 String appId,
                                 String apiKey,
                                 String projectId,
                                 String storageBucket,
                                 PushRegistrationCallbacks tokenSource,
                                 Scheduler scheduler,
                                 Context context) {
        this(networkStatus, appId, apiKey, projectId, storageBucket, tokenSource, scheduler, context, BehaviorSubject.create());
    }

    /**
     * Package-level overload that takes tokenSubject directly; the public constructor passes
     * BehaviorSubject.create().
     */
    FirebaseTokenProvider(GroupMembership networkStatus,
                          String appId,
                          String apiKey,
                          String projectId,
                          String storageBucket,
                          PushRegistrationCallbacks tokenSource,
                          Scheduler scheduler,
                          Context context,
                          BehaviorSubject<PushRegistration> tokenSubject) {
        this.networkStatus = networkStatus;
        this.appId = appId;
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
        this.tokenSource = tokenSource;
        this.scheduler = scheduler;
        this.context = context;
        this.tokenSubject = tokenSubject;
    }

    @Override
    public Observable<PushRegistration> registrationStream() {
        return tokenSubject;
    }

    public void observeNetwork() {
        // Nothing is published until this runs; each membership value is handled on the injected
        // scheduler.
        networkStatus.getMembership()
                .observeOn(scheduler)
                .subscribe(isEnabled -> setupPushProvider(isEnabled));
    }

    // Uses a dedicated Firebase app for the push token when enabled, otherwise relays the default registrations.
    private void setupPushProvider(boolean isEnabled) {
        // Dropping the earlier relay first means that, for false followed by true, default
        // registrations stop before the Firebase app is set up and cannot overwrite its token.
        if (defaultSourceSubscription != null) {
            defaultSourceSubscription.unsubscribe();
            defaultSourceSubscription = null;
        }
        if (isEnabled) {
            this.log.info("setting up 3rd party push app");
            FirebaseOptions.Builder builder = new FirebaseOptions.Builder();
            builder.setApplicationId(appId);
            builder.setApiKey(apiKey);
            builder.setProjectId(projectId);
            builder.setStorageBucket(storageBucket);
            FirebaseOptions options = builder.build();
            FirebaseApp app;
            try {
                // initializeApp throws IllegalStateException when an app named external_push
                // already exists, as on a second true value, so the existing app is fetched
                // instead and keeps the options from its first setup.
                app = FirebaseApp.initializeApp(context, options, "external_push");
            } catch (IllegalStateException e) {
                app = FirebaseApp.getInstance("external_push");
            }
            log.debug("Finished initializing app: {}", app);

            app.get(FirebaseMessaging.class)
                .getToken()
                .addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener<String>) task -> {
                    // A failed token request is only logged at debug level and publishes nothing,
                    // so subscribers keep the last value.
                    if (!task.isSuccessful()) {
                        log.debug("Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    // Wrapping getResult in fromCallable routes any exception it throws to the
                    // error handler below, and the publish runs on the injected scheduler.
                    Observable.fromCallable((Callable<String>) task::getResult)
                            .observeOn(scheduler)
                            .subscribe(
                                    token -> {
                                        // Tagged FCM, one of the two types
                                        // EvsazaTokenSynchronizer stores.
                                        publishToken(new PushRegistration(token, "FCM"));
                                    },
                                    throwable -> {
                                        this.log.info("There was an error getting Token: {}", throwable.getMessage());
                                    }
                            );
                });
        } else {
            // Each default registration replaces currentToken and is re-emitted unchanged, keeping
            // its original type.
            defaultSourceSubscription = tokenSource.registrationStream()
                    .subscribe(token -> publishToken(token));
        }
    }

    private void publishToken(PushRegistration token) {
        // The cache is written before emitting, so a subscriber calling getRegistration inside
        // onNext sees the new value.
        currentToken = token;
        tokenSubject.onNext(currentToken);

    }

    @Override
    public PushRegistration getRegistration() {
        return currentToken;
    }
}
