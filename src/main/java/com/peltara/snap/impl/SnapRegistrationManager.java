/*
 * Runs two independent setup steps with RxJava 1: anonymous registration and access token
 * retrieval. Each public method reads its flag once when called, emits a single null if the step
 * is already done, and otherwise starts the work. When the work starts, it first tracks a
 * PROCESS-severity analytics event. Registration reads its parameters lazily and passes them to
 * the tracker's register call, while token retrieval turns the token service's Single into an
 * Observable.
 */
package com.peltara.snap.impl;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.account.features.UserSettings;
import com.peltara.registration2.RegistrationParameters;
import com.peltara.registration2.RegistrationParametersSupplier;
import com.peltara.registration2.RegistrationTracker;
import com.peltara.net.auth.AccessTokenSource;
import com.peltara.net.auth.token.AccessTokenInfo;
import com.peltara.provisioning.state.ProvisioningGate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Single;

public class SnapRegistrationManager {

    private static final Logger logger = LoggerFactory.getLogger(SnapRegistrationManager.class);

    private final RegistrationTracker registrationState;
    private final RegistrationParametersSupplier paramsSource;
    private final ProvisioningGate provisioningGate;

    private final Analytics eventReporter;
    private final AccessTokenSource tokenService;

    public SnapRegistrationManager(
            RegistrationTracker registrationState,
            RegistrationParametersSupplier paramsSource,
            ProvisioningGate provisioningGate,
            Analytics eventReporter,
            AccessTokenSource tokenService) {

        this.registrationState = registrationState;
        this.paramsSource = paramsSource;
        this.provisioningGate = provisioningGate;

        this.eventReporter = eventReporter;
        this.tokenService = tokenService;
    }

    /**
     * The start event is tracked before the token service is called, and both happen when
     * switchMap reaches the branch that needs a token.
     */
    private Observable<AccessTokenInfo> requestAccessToken() {
        reportStep("Snap Initiation Get Access Token Started");
        return tokenService.getAccessTokenInfo().toObservable();
    }

    private Single<RegistrationParameters> fetchAnonymousParams() {
        logger.debug("Snap-AnonymousRegistrationManager getAnonymousRegistrationParameters");
        reportStep("Snap Initiation Anonymous Registration Started");
        // fromCallable defers paramsSource.get() until subscription, so parameters are read after
        // the start event. An exception thrown by get() reaches subscribers as a stream error.
        return Single.fromCallable(paramsSource::get);
    }

    public Observable<UserSettings> registerAnonymously() {
        logger.debug("Snap-AnonymousRegistrationManager doAnonymousRegistration isAnonymousRegistrationPerformed: " +
                registrationState.isRegistered());

        // Observable.just evaluates isRegistered now, when the method is called, not on
        // subscription, so a stream made before registration finishes keeps the old value. True
        // emits one null in place of UserSettings; false fetches parameters and emits what
        // register produces.
        return Observable.just(registrationState.isRegistered())
                .switchMap(completed -> completed
                        ? Observable.just((UserSettings) null)
                        : fetchAnonymousParams()
                        .flatMap(registrationState::register)
                        .toObservable());
    }

    public Observable<AccessTokenInfo> getSnapToken() {
        logger.debug("Snap-AnonymousRegistrationManager getSnapToken isAccessTokenStored: " +
                provisioningGate.isAllowed());

        // isAllowed is read once at call time. True emits one null token and skips the request,
        // and false requests a fresh token.
        return Observable.just(provisioningGate.isAllowed())
                .switchMap(completed -> completed
                        ? Observable.just((AccessTokenInfo) null)
                        : requestAccessToken());
    }

    /**
     * Builds a PROCESS-severity event named after the given step and sends it to the analytics
     * reporter; it marks the start of each step.
     */
    private void reportStep(String step) {
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
        builder.severity(AnalyticsEvent.EventSeverity.PROCESS);
        builder.name(step);
        eventReporter.track(builder.build());
    }
}
