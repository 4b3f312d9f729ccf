package com.peltara.plugin.ui.common.presentation.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.peltara.account.core.device.DeviceStateCheck;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.billing.redeem.state.RedeemService;
import com.peltara.billing.redeem.state.RedeemStatus;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.partnercommons.PartnerService;
import com.peltara.plugin.ui.common.alert.AlertHandler;
import com.peltara.plugin.ui.common.lifecycle.ActivityStateListener;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.lifecycle.Startable;
import com.peltara.plugin.ui.common.routing.DeepLinkHandler;
import com.peltara.plugin.ui.common.routing.MainRouter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Decides where the launcher goes: the forced update, the onboarding, the authentication, or the
 * screen the deep-link handler resolves for a launch intent it claims (main or settings), else the
 * router's default screen. While it works, the splash screen follows its {@link Event}s through
 * the {@link Result} subject.
 */
public class Presenter {
    private static final Logger LOGGER = LoggerFactory.getLogger(Presenter.class);

    static final String EXTRA_LAUNCH_TIMESTAMP = "launch_timestamp";
    static final String EXTRA_REDEEM_CODE = "redeem_code";
    static final String PREF_FIRST_LAUNCH_DONE = "launcher_first_launch_done";

    /** What the splash screen is told about the launch. */
    public enum Event {
        LOADING,
        WAITING,
        DONE,
        FAILED
    }

    /** One step of the launch: its event and, once done, the screen that was started. */
    public static final class Result {
        private final Event event;
        private final Intent intent;

        private Result(Event event, Intent intent) {
            this.event = event;
            this.intent = intent;
        }

        public static Result of(Event event) {
            return new Result(event, null);
        }

        public static Result done(Intent intent) {
            return new Result(Event.DONE, intent);
        }

        public Event getEvent() {
            return event;
        }

        public Intent getIntent() {
            return intent;
        }
    }

    private final Activity activity;
    private final NavigationView view;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final AccountSettingsProvider accountSettingsProvider;
    private final SharedPreferences preferences;
    private final Analytics analytics;
    private final Intent launchIntent;
    private final Scheduler computationScheduler;
    private final DeepLinkHandler deepLinkHandler;
    private final RedeemStore redeemStore;
    private final RedeemService redeemService;
    private final PartnerService partnerConfiguration;
    private final DeviceStateCheck deviceStateCheck;
    private final GroupMembership registeredMembership;
    private final BehaviorSubject<Result> results;
    private final GroupMembership loggedInMembership;
    private final ActivityStateListener activityStateListener;
    private final LifecycleListener lifecycleListener;
    private final Startable startable;
    private final ForcedUpdateConfigProvider forcedUpdateConfigProvider;
    private final Scheduler timeoutScheduler;
    private final AlertHandler alertHandler;
    private final ErrorStateSource errorStateSource;
    private final GroupMembership splashMembership;
    private final Observable<Boolean> splashFlag;
    private final GroupMembership progressMembership;
    private final Observable<Boolean> progressFlag;
    private final GroupMembership disabledMembership;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Routes a launch intent the deep-link handler does not claim; set by
     * {@link Presenter_MembersInjector}.
     */
    MainRouter router;

    public Presenter(Activity activity, NavigationView view, Scheduler mainScheduler, Scheduler ioScheduler,
            AccountSettingsProvider accountSettingsProvider, SharedPreferences preferences, Analytics analytics,
            Intent launchIntent, Scheduler computationScheduler, DeepLinkHandler deepLinkHandler,
            RedeemStore redeemStore, RedeemService redeemService, PartnerService partnerConfiguration,
            DeviceStateCheck deviceStateCheck, GroupMembership registeredMembership, BehaviorSubject<Result> results,
            GroupMembership loggedInMembership, ActivityStateListener activityStateListener,
            LifecycleListener lifecycleListener, Startable startable,
            ForcedUpdateConfigProvider forcedUpdateConfigProvider, Scheduler timeoutScheduler,
            AlertHandler alertHandler, ErrorStateSource errorStateSource, GroupMembership splashMembership,
            Observable<Boolean> splashFlag, GroupMembership progressMembership, Observable<Boolean> progressFlag,
            GroupMembership disabledMembership) {
        this.activity = activity;
        this.view = view;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.accountSettingsProvider = accountSettingsProvider;
        this.preferences = preferences;
        this.analytics = analytics;
        this.launchIntent = launchIntent;
        this.computationScheduler = computationScheduler;
        this.deepLinkHandler = deepLinkHandler;
        this.redeemStore = redeemStore;
        this.redeemService = redeemService;
        this.partnerConfiguration = partnerConfiguration;
        this.deviceStateCheck = deviceStateCheck;
        this.registeredMembership = registeredMembership;
        this.results = results;
        this.loggedInMembership = loggedInMembership;
        this.activityStateListener = activityStateListener;
        this.lifecycleListener = lifecycleListener;
        this.startable = startable;
        this.forcedUpdateConfigProvider = forcedUpdateConfigProvider;
        this.timeoutScheduler = timeoutScheduler;
        this.alertHandler = alertHandler;
        this.errorStateSource = errorStateSource;
        this.splashMembership = splashMembership;
        this.splashFlag = splashFlag;
        this.progressMembership = progressMembership;
        this.progressFlag = progressFlag;
        this.disabledMembership = disabledMembership;
    }

    /** Logs that the splash was asked to show; passes the flag on. */
    static void showFlag(Boolean show) {
        LOGGER.debug("Launch splash flag {}", show);
    }

    /** Logs that the progress was asked to hide; passes the flag on. */
    static void hideFlag(Boolean hide) {
        LOGGER.debug("Launch progress flag {}", hide);
    }

    /** Stamps the screen intent with the time the launch started. */
    static void putTimestamp(Intent intent, Long timestamp) {
        intent.putExtra(EXTRA_LAUNCH_TIMESTAMP, timestamp.longValue());
    }

    /** Starts the launch work; called once from the launcher's onCreate. */
    public void start(android.os.Bundle savedInstanceState) {
        results.onNext(Result.of(Event.LOADING));

        trackLaunch();
        storeRedeemCode();

        if (alertHandler.handle(activity, launchIntent)) {
            // The intent carried an alert: it is shown instead of a screen.
            results.onNext(Result.of(Event.WAITING));
            return;
        }

        subscriptions.add(splashFlag
                .map(flag -> (Boolean) ShowFlagFunc.INSTANCE.call(flag))
                .take(1)
                .observeOn(mainScheduler)
                .subscribe(show -> {
                    if (show && splashMembership.isMember()) {
                        view.showLoading();
                    }
                }));

        subscriptions.add(progressFlag
                .map(flag -> (Boolean) HideFlagFunc.INSTANCE.call(flag))
                .observeOn(mainScheduler)
                .subscribe(hide -> {
                    if (hide || !progressMembership.isMember()) {
                        view.hideProgress();
                    } else {
                        view.showProgress();
                    }
                }));

        subscriptions.add(errorStateSource.errors()
                .observeOn(mainScheduler)
                .subscribe(error -> {
                    LOGGER.error("Launch failed: {}", error.first, error.second);
                    results.onNext(Result.of(Event.FAILED));
                    view.showMessage(String.valueOf(error.first));
                }));

        subscriptions.add(forcedUpdateConfigProvider.isEnabled()
                .take(1)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(forced -> route(forced, savedInstanceState), this::fail));
    }

    /**
     * A forced update opens the forced update screen, an unregistered install the onboarding and a
     * registered one that is not logged in the authentication; otherwise the launch intent's route.
     */
    private void route(boolean forced, android.os.Bundle savedInstanceState) {
        if (forced) {
            startable.start();
        } else if (!registeredMembership.isMember()) {
            lifecycleListener.onAttach(activity);
        } else if (!loggedInMembership.isMember()) {
            activityStateListener.onActivityState(activity, savedInstanceState);
        } else {
            subscriptions.add(resolveScreen()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::navigate, this::fail));
            return;
        }
        navigate(null);
    }

    private void fail(Throwable throwable) {
        LOGGER.error("Unable to resolve the launch screen", throwable);
        results.onNext(Result.of(Event.FAILED));
        view.finish();
    }

    /** Ends the launch work; called from the launcher's onDestroy. */
    public void stop() {
        subscriptions.clear();
    }

    private Observable<Intent> resolveScreen() {
        if (deviceStateCheck.isActive() && disabledMembership.isMember()) {
            LOGGER.info("Device is disabled; the launch goes to the default screen");
        }
        // The handler resolves the route of a launch intent it claims (main, onboarding, forced
        // update or settings). Any other launch intent leaves the handler's session for later and
        // takes the router's default route, as does a claimed one that the handler fails to resolve.
        Observable<Intent> plainRoute = Observable.fromCallable(() -> router.resolveIntent("No Route", launchIntent.getExtras()));
        Observable<Intent> route;
        if (Boolean.TRUE.equals(deepLinkHandler.canHandle(launchIntent))) {
            route = deepLinkHandler.getIntentStream().take(1).onErrorResumeNext(error -> {
                LOGGER.warn("Unable to resolve the deep link; the launch takes the default route", error);
                return plainRoute;
            });
        } else {
            deepLinkHandler.reset();
            route = plainRoute;
        }
        return Observable.combineLatest(route,
                Observable.just(System.currentTimeMillis()),
                (intent, timestamp) -> (Intent) IntentTimestampFunc.INSTANCE.call(intent, timestamp));
    }

    /** Ends the launch on the given screen, or on the one a route step has started (null). */
    private void navigate(Intent screen) {
        preferences.edit().putBoolean(PREF_FIRST_LAUNCH_DONE, true).apply();
        results.onNext(Result.done(screen));
        if (screen != null) {
            view.startScreen(screen);
        }
        view.finish();
    }

    private void trackLaunch() {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setCategory("Launch");
        builder.setAction("App Launched");
        builder.setFlag("First Launch", !preferences.getBoolean(PREF_FIRST_LAUNCH_DONE, false));
        builder.setFlag("Registered", registeredMembership.isMember());
        builder.setFlag("Logged In", loggedInMembership.isMember());
        analytics.track(builder.build());
    }

    private void storeRedeemCode() {
        String code = launchIntent == null ? null : launchIntent.getStringExtra(EXTRA_REDEEM_CODE);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        redeemStore.setRedeemCode(code);
        RedeemStatus.Source source = accountSettingsProvider.getSettings() == null
                ? RedeemStatus.Source.NEW_REGISTRATION : RedeemStatus.Source.EXISTING_LOGIN;
        redeemService.redeem(code, source);
    }
}
