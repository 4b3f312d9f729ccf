package com.peltara.plugin.mparticle.internal;

import android.content.Context;

import com.google.firebase.h_2;
import com.google.firebase.j_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.peltara.app.membership.GroupMembership;
import com.peltara.push.PushRegistration;
import com.peltara.push.PushRegistrationCallbacks;
import com.peltara.push.PushRegistrationSource;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.concurrent.Callable;

import k.f_2;
import k.i_2;
import k.w.a_2;

/**
 * PushRegistrationSource whose token comes either from a Firebase app named external_push or from
 * the default registration callbacks. Which one is chosen depends on the membership value.
 */
public class FirebaseTokenProvider implements PushRegistrationSource {
    private final Logger log = LoggerFactory.getLogger(FirebaseTokenProvider.class);
    private final GroupMembership networkStatus;
    private final String appId;
    private final String apiKey;
    private final String projectId;
    private final String storageBucket;
    private final PushRegistrationCallbacks tokenSource;
    private final i_2 scheduler;
    private final Context context;
    private final a_2<PushRegistration> tokenSubject;
    /**
     * Latest published registration; it is null until the first token is published.
     */
    private PushRegistration currentToken;

    public FirebaseTokenProvider(GroupMembership networkStatus,
                                 String appId,
                                 String apiKey,
                                 String projectId,
                                 String storageBucket,
                                 PushRegistrationCallbacks tokenSource,
                                 i_2 scheduler,
                                 Context context) {
        this(networkStatus, appId, apiKey, projectId, storageBucket, tokenSource, scheduler, context, a_2.z());
    }

    /**
     * Package-level overload that takes tokenSubject directly; the public constructor passes
     * a_2.z().
     */
    FirebaseTokenProvider(GroupMembership networkStatus,
                          String appId,
                          String apiKey,
                          String projectId,
                          String storageBucket,
                          PushRegistrationCallbacks tokenSource,
                          i_2 scheduler,
                          Context context,
                          a_2<PushRegistration> tokenSubject) {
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
    public f_2<PushRegistration> registrationStream() {
        return tokenSubject;
    }

    /**
     * Until this is called, no token is published and getRegistration() returns null.
     */
    public void observeNetwork() {
        networkStatus.observeMembership()
                .a(scheduler)
                .d(isEnabled -> setupPushProvider(isEnabled));
    }

    // Uses a dedicated Firebase app for the push token when enabled, otherwise relays the default registrations.
    private void setupPushProvider(boolean isEnabled) {
        if (isEnabled) {
            this.log.info("setting up 3rd party push app");
            j_2.b_2 builder = new j_2.b_2();
            builder.a(appId);
            builder.b(apiKey);
            builder.d(projectId);
            builder.c(storageBucket);
            j_2 options = builder.a();
            h_2 app = h_2.a(context, options, "external_push");
            log.debug("Finished initializing app: {}", app);

            app.a(FirebaseMessaging.class)
                .getToken()
                .a((c.d.a.d.g.d_2<String>) task -> {
                    // On failure the error is only logged. Nothing is published, and currentToken
                    // keeps its prior value.
                    if (!task.e()) {
                        log.debug("Fetching FCM registration token failed", task.a());
                        return;
                    }
                    // Errors raised while reading the token are logged, and nothing is published.
                    f_2.a((Callable<String>) task::b)
                            .a(scheduler)
                            .a(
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
            // Registrations from the default source are relayed unchanged, whatever their type.
            tokenSource.observeRegistrations()
                    .d(token -> publishToken(token));
        }
    }

    private void publishToken(PushRegistration token) {
        // The field is set before emitting, so getRegistration() already matches what subscribers
        // receive.
        currentToken = token;
        tokenSubject.b(currentToken);
    }

    @Override
    public PushRegistration getRegistration() {
        return currentToken;
    }
}
