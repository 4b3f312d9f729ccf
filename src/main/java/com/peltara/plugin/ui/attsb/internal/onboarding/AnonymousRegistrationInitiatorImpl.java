/*
 * Runs an anonymous account registration and then fetches a Snap token, reporting progress as
 * status/throwable pairs through errors(). retry() checks eligibility, then either starts at once
 * or waits on the push registration stream for a non-null value. startRegistration() emits
 * IN_PROGRESS and calls registerAnonymously(). Each emitted item leads to fetchSnapToken(), whose
 * success emits FINISHED, while a failure at either step emits ERROR with the throwable. All Rx
 * subscriptions share one CompositeSubscription, which is cleared on finish, on error and on
 * dismiss().
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.util.Pair;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.snap.impl.SnapRegistrationManager;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.push.PushRegistrationCallbacks;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.RegistrationStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * This class implementation triggers subscription to Snap tokens after the anonymous account is created
 */
public class AnonymousRegistrationInitiatorImpl implements ErrorStateSource {

    private final AccountSettingsProvider accountSource;
    private final PushRegistrationCallbacks pushTokenProvider;
    private final Scheduler scheduler;
    /**
     * Holds the latest status pair and replays it to each new subscriber of errors(), so an
     * observer that subscribes late still sees IN_PROGRESS, FINISHED or ERROR. This class only
     * calls onNext, so failures arrive as ERROR pairs and the stream never terminates.
     */
    private final BehaviorSubject<Pair<RegistrationStatus, Throwable>> registrationState ;
    /**
     * clear() unsubscribes everything added so far but leaves the composite usable, so a later
     * retry() can add new subscriptions to it.
     */
    private CompositeSubscription subscription = Subscriptions.from();
    private final GroupMembership snapAuthGroup;
    private final EventTracker analytics;
    private final ErrorCodeFormatter errorCodes;

    private final static Logger logger = LoggerFactory.getLogger(ErrorStateSource.class);

    private final SnapRegistrationManager registrationClient;

    /**
     * Each instance creates its own registrationState, so observers must use the same instance
     * that retry() ran on.
     */
    AnonymousRegistrationInitiatorImpl(AccountSettingsProvider accountSettingsProvider,
         Scheduler scheduler, PushRegistrationCallbacks pushTokenProvider,
                                       SnapRegistrationManager registrationClient,
                                       GroupMembership groupMembership,
                                       EventTracker analytics,
                                       ErrorCodeFormatter errorCodes) {
        this.accountSource = accountSettingsProvider;
        this.scheduler = scheduler;
        this.pushTokenProvider = pushTokenProvider;
        this.registrationState = BehaviorSubject.create();
        this.registrationClient = registrationClient;
        this.snapAuthGroup = groupMembership;
        this.analytics = analytics;
        this.errorCodes = errorCodes;
    }


    /**
     * Starts the anonymous registration if eligible, waiting for the push token when it is not yet available
     */
    @Override
    public  void retry() {
        // Check if able to trigger anonymous creation task
        // and Push Token is fetched then anonymous creation will start automatically
        if (shouldPerformRegistration()) {
            // A null registration means there is no push token yet, so the start is deferred until
            // the stream below delivers one.
            if (pushTokenProvider.getRegistration() == null) {
                logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl Init anonymous registration process, " +
                        "Push token is Null");
                // Null values are dropped, and the rest are observed on the injected scheduler.
                // The subscription stays active until the composite is cleared, so every non-null
                // value before then calls startRegistration().
                subscription.add(pushTokenProvider.registrationStream()
                        .observeOn(scheduler)
                        .filter(pushRegistrationField -> pushRegistrationField !=null)
                        .subscribe(pushRegistrationField -> {
                            startRegistration();
                        }, pushRegistrationField -> {
                            // A stream error only reaches analytics and the log; registrationState
                            // is left as it was, so errors() reports no ERROR for it.
                            handlePushTokenFailure(pushRegistrationField);
                        }));
            } else {
                logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl Init anonymous registration process,"+
                        " Push token exists");
                startRegistration();
            }
        } else {
            logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl Not eligible to init Anonymous registration process");
        }
    }

    /**
     * start the anonymous registration process
     */
    private void startRegistration() {
        logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl Init anonymous registration");
        registrationState.onNext(Pair.create(RegistrationStatus.IN_PROGRESS, null));
        // The emitted value is ignored: fetchSnapToken() runs once per item, and errors go to
        // handleError(). If the Observable completes without an item, the status stays at
        // IN_PROGRESS.
        subscription.add( registrationClient.registerAnonymously()
                .subscribeOn(scheduler)
                .subscribe((Void) -> fetchSnapToken(),
                        e -> handleError(e)));
    }

    /**
     * check if anonymous account creation is required
     * @return whether the anonymous registration should start
     */
    private boolean shouldPerformRegistration() {
        logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl shouldPerformAnonymousRegistration" +
                " mSnapAuthenticationGroup: " + snapAuthGroup.isMember() +
                " account state: " + accountSource.getSettings().isRegistered());
          // Both conditions must hold. For example, member true and registered false gives true,
          // while member false or registered true gives false.
          if(snapAuthGroup.isMember() &&
                  !accountSource.getSettings().isRegistered()) {
              return true;
          }
        return false;
    }

    @Override
    public Observable<Pair<RegistrationStatus, Throwable>> errors() {
        return registrationState;
    }

    /**
     * enroll anonymous device for snap updates after anonymous account creation
     *
     */
    public void fetchSnapToken() {
        // On success, the composite is cleared before FINISHED is emitted. This also drops any
        // push stream subscription left by retry(), so later token values no longer restart the
        // flow.
        subscription.add((registrationClient.getSnapToken())
                .subscribeOn(scheduler)
                .subscribe(success -> {
                        logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl Process to fetch Snap Token finished");
                        subscription.clear();
                        registrationState.onNext(Pair.create(RegistrationStatus.FINISHED, null));
                        logStep("Snap Initiation Finished");
                }, error -> {
                   handleError(error);
                }));
    }

    /**
     * Both steps share this failure path. Clearing first stops pending work, including the push
     * stream wait, and then ERROR carries the throwable to observers.
     */
    private void handleError(Throwable error) {
        logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl handleError", error);
        subscription.clear();
        registrationState.onNext(Pair.create(RegistrationStatus.ERROR, error));
    }

    @Override
    public void dismiss() {
            // Only unsubscribes and emits no status, so errors() keeps replaying the last pair.
            if (subscription != null) {
                logger.debug("SmartBusinessAnonymousRegistrationInitiatorImpl Clear Subscription");
                subscription.clear();
            }
    }

    private void handlePushTokenFailure(Throwable error) {
        // The formatter turns the fixed code arguments into the reason text for the analytics
        // event; the throwable itself goes only to the log.
        String errorCode = errorCodes.formatErrorMessage("AREGE", 118);
        logEvent("Snap Initiation Push Token Failure", "Reason",  errorCode);
        logger.error("SmartBusinessAnonymousRegistrationInitiatorImpl Failed to performAnonymousRegistration as failed to fetch push token", error);
    }

    /**
     * tracks an error event with a label and a description
     */
    private void logEvent(final String action, final String label, final String desc) {
        analytics.trackErrorWithDetails(action, label, desc);
    }

    /**
     * Records a named process step; it is called once the Snap token fetch succeeds.
     */
    private void logStep(final String step) {
        analytics.trackProcess(step);
    }

}
