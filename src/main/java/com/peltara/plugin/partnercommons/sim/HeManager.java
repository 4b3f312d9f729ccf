/*
 * Keeps a persisted linking state for one EntitlementSource and moves it through link, unlink and
 * SIM-change events. refreshState is the central entry: it subscribes once to the delegate's
 * enabled, status and ready streams and registers the SIM listener. It then either moves DISABLED
 * to UNVERIFIED and dispatches a link action, or schedules a periodic link alarm. The actions
 * listed by getActions come back through handleIntent, which polls the delegate on the executor
 * and passes the results to handleLinkResult or handleUnlinkResult; those store the new state,
 * schedule retry or recheck alarms and report to the notifier. State, retry count and several
 * flags live in SharedPreferences and survive a restart, while simEventStates gates repeated SIM
 * events in memory only.
 */
package com.peltara.plugin.partnercommons.sim;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.peltara.app.notification.PendingIntentFactory;
import com.peltara.components.ComponentSettings;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.provider.alarm.AlarmScheduler;
import com.peltara.app.core.device.SimChangeDetector;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.plugin.partnercommons.MsisdnProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.EnumMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Keeps the HE linking state of an {@link EntitlementSource} and handles its link, unlink and SIM change events.
 * - {@link State2#DISABLED} initial state.
 * - {@link State2#UNVERIFIED} HE is active but no linking done.
 * - {@link State2#VERIFIED} linking with the delegate done successfully.
 * - {@link State2#INVALID} HE marked as invalid subscriber.
 * - {@link State2#UNLINKING} HE is being unlinked after a SIM change.
 */
public class HeManager implements ApplicationOnCreateListener, AasLauncher {

    /**
     * Preferences key under which incrementRetryCount, getRetryCount and resetRetryCount keep the
     * link retry counter.
     */
    static String RETRY_COUNT_KEY = "heRetryCount";
    private static final Logger LOG = LoggerFactory.getLogger(HeManager.class);
    /**
     * Per-event gate where TRUE means a SIM event of that kind is handled now. scheduleSimTimeout
     * closes a gate for 10 seconds and deferSimEvent closes one for 90, so repeated SIM broadcasts
     * in that window are ignored. The map is held only in memory, so a new instance starts with
     * every gate open.
     */
    EnumMap<SimEvent, Boolean> simEventStates;

    private EntitlementSource heDelegate;

    private AlarmScheduler alarmScheduler;

    private SharedPreferences prefs;

    private Executor executor;

    private Context context;

    private ComponentSettings appVersionProvider;

    /**
     * True while handleIntent dispatches an action; refreshState leaves UNLINKING and UNVERIFIED
     * alone while it is set.
     */
    private boolean handlingIntent;

    private AasLauncherBroadcaster intentDispatcher;

    private MsisdnProvider subscriberStore;

    private SecureStore simDetector;

    private AccountSettingsProvider accountSettingsProvider;

    /**
     * Every alarm PendingIntent in this class uses request code 1; they stay distinct only because
     * their intent actions differ.
     */
    private PendingIntent retryIntent;

    private PendingIntent unlinkIntent;

    /**
     * Emits each state passed to setState. A PublishSubject replays nothing, so a late subscriber
     * sees only later changes and must call getState for the current value.
     */
    private rx.subjects.PublishSubject<State2> stateSubject;

    private SimChangeDetector simChangeDetector;

    private PendingIntentFactory pendingIntentFlags;

    private SimStateListener simReceiver;

    private SimStateListenerStub heNotifier;

    /**
     * Set by the first refreshState so the delegate streams are subscribed once; otherwise every
     * refresh, including those triggered by enabledStream itself, would add subscriptions and
     * duplicate handleLinkResult calls.
     */
    private boolean streamsSubscribed;

    /**
     * Makes registerSimReceiver subscribe to the SIM intent stream at most once per instance.
     */
    private boolean simReceiverRegistered;

    /**
     * Keys of simEventStates. A null or REPLACED change leads to UNEXPECTED_SIM or EXPECTED_SIM
     * depending on the state, and an UNCHANGED change leads to UNCHANGED_SIM.
     */
    enum SimEvent {
        EXPECTED_SIM,
        UNEXPECTED_SIM,
        UNCHANGED_SIM
    }

    /**
     * One manager per entitlement source; the state starts as stored (DISABLED at first).
     */
    public HeManager(EntitlementSource heDelegate, AlarmScheduler alarmScheduler, SharedPreferences prefs,
                     Executor executor, Context context, ComponentSettings appVersionProvider,
                     AasLauncherBroadcaster intentDispatcher, MsisdnProvider subscriberStore, SecureStore simDetector,
                     AccountSettingsProvider accountSettingsProvider, SimChangeDetector simChangeDetector,
                     PendingIntentFactory pendingIntentFlags, SimStateListener simReceiver,
                     SimStateListenerStub heNotifier) {
        this.heDelegate = heDelegate;
        this.alarmScheduler = alarmScheduler;
        this.prefs = prefs;
        this.executor = executor;
        this.context = context;
        this.appVersionProvider = appVersionProvider;
        this.intentDispatcher = intentDispatcher;
        this.subscriberStore = subscriberStore;
        this.simDetector = simDetector;
        this.accountSettingsProvider = accountSettingsProvider;
        this.simChangeDetector = simChangeDetector;
        this.pendingIntentFlags = pendingIntentFlags;
        this.simReceiver = simReceiver;
        this.heNotifier = heNotifier;
        // A PublishSubject has no initial value, so nothing is emitted until the first setState.
        this.stateSubject = rx.subjects.PublishSubject.create();
        this.simEventStates = new EnumMap<>(SimEvent.class);
        // All gates start open so the first SIM event of each kind is handled.
        for (SimEvent simEvent : SimEvent.values()) {
            this.simEventStates.put(simEvent, Boolean.TRUE);
        }
    }

    /**
     * Service entry point with the same effect as handleIntent.
     */
    public void onServiceIntent(Intent intent) {
        handleIntent(intent);
    }

    /**
     * asBoolean lets only TRUE through, so distinctUntilChanged passes just the first TRUE and
     * drops every later one; a deactivation followed by reactivation triggers no second refresh,
     * because FALSE never reaches distinctUntilChanged.
     */
    @Override
    public void onCreate() {
        // register to handle account change
        accountSettingsProvider.observeSettings()
                .map(AccountSettings::getActivated)
                .filter(HeManager::asBoolean)
        .distinctUntilChanged()
        .subscribe(available -> refreshState());
    }

    @Override
    public String[] getActions() {
        // Each action name is prefixed with the delegate name, so every source has its own action
        // strings; handleIntent compares against the same builders.
        return new String[]{linkActionName(), unlinkActionName(), redoUnlinkActionName()};
    }

    /**
     * Runs refreshState a second time, 60 seconds after the immediate one in handleUnlinkResult.
     */
    private void scheduleDelayedRefresh() {
        // refresh the state again after one minute
        Observable.timer(60L, TimeUnit.SECONDS)
                .subscribeOn(rx.schedulers.Schedulers.from(executor))
                .subscribe(l -> refreshState());
    }

    /**
     * code is the value persisted under the "state" preference; toString returns the label that
     * the log lines print.
     */
    public enum State2 {
        DISABLED(0, "Disabled"),
        UNVERIFIED(1, "Unverified"),
        VERIFIED(2, "Verified"),
        INVALID(3, "Invalid"),
        UNLINKING(4, "Unlinking");

        private final int code;
        private final String label;

        State2(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public int getCode() {
            return code;
        }

        @Override
        public String toString() {
            return label;
        }

        /**
         * Maps a stored code back to a state. An unknown code such as 7 falls back to DISABLED, so
         * the next refresh starts a new link.
         */
        public static State2 fromCode(int code) {
            for (State2 state : State2.values()) {
                if (state.getCode() == code) {
                    return state;
                }
            }
            return DISABLED;
        }
    }

    /**
     * Reads the preference on each call instead of caching it, so callers see the last committed
     * state.
     */
    synchronized State2 getState() {
        return State2.fromCode(prefs.getInt("state", State2.DISABLED.getCode()));
    }

    public Observable<State2> stateObservable() {
        return stateSubject;
    }

    /**
     * The state is committed under the lock, and the side effects run after it: VERIFIED or
     * UNVERIFIED may register the SIM listener, the delegate is informed, and subscribers receive
     * the value. commit writes synchronously, so a getState right after returns the new state.
     */
    private void setState(State2 state) {
        synchronized (this) {
            prefs.edit().putInt("state", state.getCode()).commit();
        }

        if (state == State2.VERIFIED || state == State2.UNVERIFIED) {
            registerSimReceiver();
        }

        heDelegate.onVerificationChanged(state);

        stateSubject.onNext(state);
    }

    /**
     * Once the delegate is ready, resets the retry counter if needed, disables the state and refreshes it.
     */
    private void refreshOnDelegateReady() {
        // Runs on each ready emission: the retry counter may be reset, the state is forced to
        // DISABLED, and refreshState then starts linking from there without subscribing again,
        // since streamsSubscribed is already set.
        heDelegate.readyStream().subscribeOn(rx.schedulers.Schedulers.from(executor)).subscribe(available -> {
            maybeResetRetries();
            setStateDisabled();
            refreshState();
        });
    }

    private void maybeResetRetries() {
        if (heDelegate.shouldResetRetries()) {
            resetRetryCount();
        }
    }

    /**
     * Increments only while the stored count is at most the delegate's limit, so the count stops
     * at limit + 1. With a limit of 3, a stored 3 becomes 4 and 4 is returned, and a stored 4
     * stays 4; handleLinkResult treats any value above the limit as out of retries.
     */
    int incrementRetryCount() {
        synchronized (this) {
            int retryCount = getRetryCount();
            // Avoid redundant saving to shared prefs
            if (retryCount <= heDelegate.getRetryCount()) {
                retryCount += 1;
                prefs.edit().putInt(RETRY_COUNT_KEY, retryCount).commit();
            }
            return retryCount;
        }
    }

    synchronized int getRetryCount() {
        return prefs.getInt(RETRY_COUNT_KEY, 0);
    }

    synchronized void resetRetryCount() {
        prefs.edit().putInt(RETRY_COUNT_KEY, 0).commit();
    }

    // Move the token from shared preferences to the subscriber store.
    private void migrateMsisdnToken() {
        // A token already in the store wins, and any old preference value is left untouched.
        if (!TextUtils.isEmpty(subscriberStore.getToken())) {
            return;
        }

        String token = prefs.getString("msisdn_token", null);
        if (!TextUtils.isEmpty(token)) {
            subscriberStore.saveToken(token);
            // The preference is removed only after saveToken returns, so if saving throws, the
            // token is still in preferences for the next refresh.
            prefs.edit().remove("msisdn_token").commit();
        }
    }

    public void refreshState() {
        simChangeDetector.clearLegacyKeys(simDetector);

        boolean subscribeStreams;
        // Checking and setting streamsSubscribed under one lock lets only one of several
        // concurrent refreshes subscribe.
        synchronized (this) {
            subscribeStreams = !streamsSubscribed;
            streamsSubscribed = true;
        }
        if (subscribeStreams) {
            // Each enabledStream emission reruns refreshState, and statusStream results take the
            // same path as polled link results.
            heDelegate.enabledStream().subscribeOn(rx.schedulers.Schedulers.from(executor)).subscribe(available -> refreshState());
            heDelegate.statusStream().subscribeOn(rx.schedulers.Schedulers.from(executor)).subscribe(this::handleLinkResult);
        }

        registerSimReceiver();

        migrateMsisdnToken();
        if (subscribeStreams) {
            // Only the refresh that subscribed the streams also waits for readiness; that callback
            // resets the state to DISABLED and refreshes again.
            refreshOnDelegateReady();
        }
        // The in-progress flag lives in preferences, so it survives a restart; while it is set,
        // every refresh re-arms the redo-unlink alarm.
        restoreUnlinkAlarm();

        if (!heDelegate.isEnabled()) {
            // The new Exception only adds a stack trace to the log line; nothing is thrown.
            LOG.info("HE Manager not enabled, delegate = " + heDelegate, new Exception());
            return;
        }

        synchronized (this) {
            // Outside handleIntent, UNLINKING and UNVERIFIED drop to DISABLED so the branch below
            // starts a new link; while an action is dispatching they are kept.
            if (!handlingIntent && (State2.UNLINKING == getState() || State2.UNVERIFIED == getState())) {
                setState(State2.DISABLED);
            }
        }

        State2 state = getState();

        // A disabled HE starts linking
        if (State2.DISABLED == state) {
            // UNVERIFIED is stored before the link action is sent, so startLink accepts that
            // action when it arrives.
            setState(State2.UNVERIFIED);
            intentDispatcher.send(context, buildServiceIntent(context, linkActionName(), 0));
        } else if (State2.VERIFIED == state && versionChanged() && heDelegate.isAvailable()) {
            // After an app version change, a verified and available source relinks at once. The
            // new version is stored first, so this branch runs again only after another change.
            prefs.edit().putInt("version", appVersionProvider.getPort()).apply();
            markNotificationPending();
            intentDispatcher.send(context, buildServiceIntent(context, linkActionName(), 0));
        } else  if ((State2.VERIFIED == state || State2.INVALID == state) && heDelegate.isAvailable()) {
            // Otherwise, an available VERIFIED or INVALID source only gets the periodic link
            // alarm.
            scheduleLinkAlarm();
        }

        // Always notify the listeners
        heNotifier.notifyStateChanged();
    }

    void handleSimChange(Intent intent) {
        // A null result or REPLACED goes to handleSimEvent, and UNCHANGED is handled only while
        // its gate is open; any other change type does nothing.
        SimChangeDetector.SimChangeResult changeResult = simChangeDetector.evaluateChange(context, prefs, simDetector);
        if (changeResult == null
                || SimChangeDetector.SimChangeResult.ChangeType.REPLACED.equals(changeResult.getChangeType())) {
            handleSimEvent(intent);
        } else if (SimChangeDetector.SimChangeResult.ChangeType.UNCHANGED.equals(changeResult.getChangeType())
            && simEventStates.get(SimEvent.UNCHANGED_SIM)) {
                handleUnchangedSim();
        }
    }

    private void handleSimEvent(Intent intent) {
        // The source is linked or linking but the delegate reports no subscription, so it unlinks
        // now if the gate is open and otherwise retries after 90 seconds.
        if ((getState() == State2.VERIFIED || getState() == State2.UNVERIFIED) && !heDelegate.isSubscribed()) {
            if (simEventStates.get(SimEvent.UNEXPECTED_SIM)) {
                LOG.debug("Handle unexpected SIM state");
                setState(State2.UNLINKING);
                intentDispatcher.send(context, buildServiceIntent(context, unlinkActionName(), 0));
                // The 10-second closed gate keeps repeated SIM broadcasts from sending further
                // unlink actions.
                scheduleSimTimeout(SimEvent.UNEXPECTED_SIM);
            } else {
                LOG.debug("Delayed to handle unexpected SIM state");
                deferSimEvent(SimEvent.UNEXPECTED_SIM, intent);
            }
        } else  if (getState() != State2.UNLINKING && simEventStates.get(SimEvent.EXPECTED_SIM)) {
            LOG.debug("Handle expected SIM state");
            // Otherwise, unless an unlink is running, the state restarts from DISABLED and
            // refreshState starts a new link.
            setState(State2.DISABLED);
            refreshState();
            scheduleSimTimeout(SimEvent.EXPECTED_SIM);
        }
    }

    /**
     * With the same SIM, a linked or linking source relinks, while a DISABLED one refreshes only
     * when the account reports activation.
     */
    private void handleUnchangedSim() {
        if (getState() == State2.VERIFIED || getState() == State2.UNVERIFIED) {
            LOG.debug("Handle unchanged SIM state");
            intentDispatcher.send(context, buildServiceIntent(context, linkActionName(), 0));
            scheduleSimTimeout(SimEvent.UNCHANGED_SIM);
        } else if (getState() == State2.DISABLED && isSimUnchanged()) {
            LOG.debug("Handle unchanged SIM state, state=DISABLED");
            refreshState();
            scheduleSimTimeout(SimEvent.UNCHANGED_SIM);
        }
    }

    /**
     * The "simreceiver" preference records an earlier registration, so after a restart the
     * listener is subscribed without the state check. Otherwise it registers only when the
     * delegate reports stopped and the state is VERIFIED, UNVERIFIED or INVALID, and then it
     * persists that flag.
     */
    private synchronized void registerSimReceiver() {
        if (simReceiverRegistered) {
            return;
        }
        if (prefs.getBoolean("simreceiver", false)) {
            simReceiver.getIntents().subscribe(this::handleSimChange);
            simReceiverRegistered = true;
            simReceiver.setVerified(true);
            return;
        }

        State2 state = getState();
        if (heDelegate.isStopped()
                && (state == State2.VERIFIED || state == State2.UNVERIFIED || state == State2.INVALID)) {
            // enable implicit intent from sim
            simReceiver.getIntents().subscribe(this::handleSimChange);
            simReceiverRegistered = true;
            simReceiver.setVerified(true);
            prefs.edit().putBoolean("simreceiver", true).commit();
        }
    }

    private boolean isSimUnchanged() {
        // A null activation value counts as false.
        if (accountSettingsProvider.getSettings().getActivated() != null) {
            return accountSettingsProvider.getSettings().getActivated();
        }
        return false;
    }

    /**
     * Handles the redo-unlink alarm. It replays a SIM_STATE_CHANGED intent through handleSimChange
     * with the UNEXPECTED_SIM gate forced open, then clears the in-progress flag so
     * restoreUnlinkAlarm stops re-arming the alarm.
     */
    private void fireUnexpectedSimEvent() {
        // send fake sim state to handleSimChange method
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SIM_STATE_CHANGED");
        setSimFlag(SimEvent.UNEXPECTED_SIM, true);
        handleSimChange(intent);
        prefs.edit().putBoolean("simEventDelayAndUnlinkInProgress", false).commit();
    }

    private void setStateDisabled() {
        setState(State2.DISABLED);
    }

    private void markNotificationPending() {
        // refreshState calls this only on its version-change branch, where the state is VERIFIED.
        if (getState() == State2.VERIFIED) {
            prefs.edit().putBoolean("notification", true).apply();
        }
    }

    private void restoreUnlinkAlarm() {
        boolean inProgress = prefs.getBoolean("simEventDelayAndUnlinkInProgress", false);
        if (inProgress) {
            // schedule unlink alarm after some 90s
            Intent redoUnlinkIntent = buildAlarmIntent(context, redoUnlinkActionName(), 0);
            // FLAG_CANCEL_CURRENT replaces any earlier redo-unlink PendingIntent, so repeated
            // refreshes keep a single alarm instead of stacking several.
            unlinkIntent = PendingIntent.getBroadcast(context, 1, redoUnlinkIntent,
                    pendingIntentFlags.applyImmutableFlag(PendingIntent.FLAG_CANCEL_CURRENT));
            alarmScheduler.schedule(0, 90000L, unlinkIntent);
        }
    }

    private void scheduleLinkAlarm() {
        // Schedule the periodic link alarm
        Intent linkIntent = buildAlarmIntent(context, linkActionName(), 0);
        PendingIntent renewPendingIntent = PendingIntent.getBroadcast(context, 1, linkIntent,
                pendingIntentFlags.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        // The default, INTERVAL_DAY, is one day in milliseconds; a long stored under "alarm"
        // overrides it.
        long maxInterval = prefs.getLong("alarm", AlarmManager.INTERVAL_DAY);
        alarmScheduler.schedule(0, maxInterval, renewPendingIntent);
    }

    private boolean versionChanged() {
        int version = appVersionProvider.getPort();
        // The getPort value serves as the app version. Against the stored default of 0, the first
        // check after install reports a change unless getPort returns 0.
        return version != prefs.getInt("version", 0);
    }

    private String linkActionName() {
        return heDelegate.getName() + "link";
    }

    private String redoUnlinkActionName() {
        return heDelegate.getName() + "redo-unlink-sim";
    }

    private String unlinkActionName() {
        return heDelegate.getName() + "unlink";
    }

    private void startLink(Context context, Intent intent) {
        State2 state = getState();

        // Only UNVERIFIED, INVALID and VERIFIED may link, so a link action that arrives in
        // DISABLED or UNLINKING is logged and dropped.
        if (state != State2.UNVERIFIED && state != State2.INVALID && state != State2.VERIFIED) {
            LOG.error(heDelegate.getName() + " Link started in inconsistent state: state=" + getState());
            return;
        }
        // A VERIFIED source whose delegate is not available is not checked again.
        if (state == State2.VERIFIED && !heDelegate.isAvailable()) {
            LOG.info(heDelegate.getName() + " link is already successfully performed, skipping");
            return;
        }
        // getStatus runs on the executor, and its result goes to handleLinkResult like a
        // statusStream emission.
        Observable.fromCallable(() -> heDelegate.getStatus())
                .subscribeOn(rx.schedulers.Schedulers.from(executor))
                .subscribe(this::handleLinkResult);
    }


    /**
     * Handles the registered actions.
     *
     * @param intent Intent containing action and extra parameters
     */

    public void handleIntent(Intent intent) {
        LOG.info("HeManager onServiceHandleIntent: action {}", intent.getAction());
        // handlingIntent is cleared in finally, so even a throwing action lets refreshState reset
        // states again. startLink and startUnlink hand their work to the executor, so the flag is
        // cleared before their results arrive.
        synchronized (this) {
            handlingIntent = true;
        }
        try {
            String action = intent.getAction();
            if (linkActionName().equals(action)) {
                startLink(context, intent);
            } else if (unlinkActionName().equals(action)) {
                startUnlink(context, intent);
            } else if (redoUnlinkActionName().equals(action)) {
                fireUnexpectedSimEvent();
            } else {
                LOG.info("He manager invalid action: action=" + action);
            }
        } finally {
            synchronized (this) {
                handlingIntent = false;
            }
        }
    }

    private void notifyLinkResult(boolean linked) {
        heNotifier.notifyLinkResult(linked);
    }

    private void handleLinkResult(EntitlementSource.CheckResult result) {
        LOG.debug("HeManager handleLinkResult: {}", result);
        // SUCCESS stores VERIFIED and, if the delegate is available, also schedules a one-day
        // recheck.
        if (EntitlementSource.CheckResult.SUCCESS == result) {
            setState(State2.VERIFIED);
            // With the delegate available, the result also schedules a later recheck.
            if (heDelegate.isAvailable()) {
                scheduleStateAlarm(State2.VERIFIED);
            }
            notifyLinkResult(true);
        } else if (EntitlementSource.CheckResult.INVALID_SUBSCRIBER == result) {
            // INVALID_SUBSCRIBER with an available delegate only schedules the 30-day recheck and
            // keeps the current state; otherwise it stores INVALID and reports failure.
            if (heDelegate.isAvailable()) {
                scheduleStateAlarm(State2.INVALID);
            } else {
                setState(State2.INVALID);
                notifyLinkResult(false);
            }
        } else if (EntitlementSource.CheckResult.NO_CONNECTION == result) {
            // NO_CONNECTION changes no state and no alarm, and reports true.
            notifyLinkResult(true);
        } else if (EntitlementSource.CheckResult.RETRY == result) {
            // With a limit of 3, calls one to three return 1, 2 and 3 and schedule a link retry
            // after backoffMillis of that number; the fourth call returns 4 and only reports
            // failure.
            int retryNum = incrementRetryCount();
            if (retryNum > heDelegate.getRetryCount()) {
                notifyLinkResult(false);
            } else {
                final long backoff = heDelegate.backoffMillis(retryNum);
                // Listeners hear true 60 seconds later, independent of when the backoff alarm
                // fires.
                Observable.timer(60L, TimeUnit.SECONDS)
                        .subscribe(l -> notifyLinkResult(true));
                scheduleRetryWakeup(backoff, linkActionName(), retryNum);
            }
        } else {
            LOG.error("Unknown LinkCaller return value =" + result);
        }
    }

    private void startUnlink(Context context, Intent intent) {
        // Poll the delegate before unlinking
        Observable.fromCallable(() -> heDelegate.getResult())
                .subscribeOn(rx.schedulers.Schedulers.from(executor))
                .subscribe(pr -> handleUnlinkResult(intent, pr));
    }

    private void deferSimEvent(SimEvent simEvent, Intent intent) {
        // The closed gate and the persisted in-progress flag are set first. After 90 seconds the
        // gate reopens, the same intent is replayed and the flag is cleared; if the process ends
        // earlier, the flag lets restoreUnlinkAlarm schedule the redo-unlink alarm instead.
        setSimFlag(simEvent, false);
        prefs.edit().putBoolean("simEventDelayAndUnlinkInProgress", true).commit();
        Observable.timer(90L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.from(executor)).subscribe(l -> {
            setSimFlag(simEvent, true);
            handleSimChange(intent);
            prefs.edit().putBoolean("simEventDelayAndUnlinkInProgress", false).commit();
        });
    }

    private void scheduleSimTimeout(SimEvent simEvent) {
        setSimFlag(simEvent, false);
        // The reopening depends only on this in-memory timer.
        Observable.timer(10L, TimeUnit.SECONDS).subscribe(l -> {
            setSimFlag(simEvent, true);
        });
    }

    /**
     * Enables or disables handling of the given SIM event.
     */
    private void setSimFlag(SimEvent simEvent, boolean expectedSim) {
        // true opens the gate for that event kind and false closes it.
        simEventStates.put(simEvent, Boolean.valueOf(expectedSim));
    }


    // Filter passing only activated settings
    static Boolean asBoolean(Boolean check) {
        // Identity function used as a filter predicate, so only TRUE values pass it.
        return check;
    }

    /**
     * Schedules a wakeup alarm that retries the given action.
     */
    private void scheduleRetryWakeup(long retryTime, String action, int retryCount) {
        LOG.debug("HeManager scheduleRetryWakeup reTryDelay {}, action {}, retryNum {}", retryTime, action, retryCount);
        Intent linkIntent = buildAlarmIntent(context, action, retryCount);
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for the same action and updates its retry
        // extra instead of creating another one.
        retryIntent = PendingIntent.getBroadcast(context, 1, linkIntent, pendingIntentFlags.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        alarmScheduler.schedule(0, retryTime, retryIntent);
    }

    private Intent buildServiceIntent(Context inContext, String action, int retryCount) {
        // The intent is sent directly through intentDispatcher; buildAlarmIntent builds the same
        // content for wrapping in PendingIntents.
        Intent intent = intentDispatcher.createIntent();
        intent.setAction(action);
        intent.putExtra("retry", retryCount);
        return intent;
    }

    private void handleUnlinkResult(Intent intent, EntitlementSource.PollResult pr) {
        // SUCCESS returns the state to DISABLED and refreshes now and again after 60 seconds.
        if (EntitlementSource.PollResult.SUCCESS == pr) {
            setState(State2.DISABLED);
            scheduleDelayedRefresh();
            refreshState();
        } else {
            // Any other poll result schedules another unlink action, delayed by backoffMillis of
            // the retry extra plus one.
            int retryNum = intent.getIntExtra("retry", 0) + 1;
            scheduleRetryWakeup(heDelegate.backoffMillis(retryNum), unlinkActionName(), retryNum + 1);
        }
    }

    /**
     * Builds the broadcast intent for an action.
     *
     * @param context Context
     * @param action action to dispatch
     * @param retryCount retry number to attach
     * @return intent
     */

    private Intent buildAlarmIntent(Context context, String action, int retryCount) {
        // An extra named "retry" carries the attempt number; handleUnlinkResult reads it back to
        // compute the next backoff.
        Intent intent = intentDispatcher.createIntent();
        intent.setAction(action);
        intent.putExtra("retry", retryCount);
        return intent;
    }

    /**
     * Schedules state check alarm depending on the state.
     *
     * @param state current state
     */

    private void scheduleStateAlarm(State2 state) {
        long delay;
        // VERIFIED uses a one-day base delay and INVALID uses 30 days.
        if (state == State2.VERIFIED) {
            delay = AlarmManager.INTERVAL_DAY;
        } else {
            delay = AlarmManager.INTERVAL_DAY * 30;
        }
        // computeDelay receives the base delay with INTERVAL_HALF_DAY, and its result is the alarm
        // delay.
        long interval = alarmScheduler.computeDelay(delay, AlarmManager.INTERVAL_HALF_DAY);
        // The recheck is an ordinary link action with retry 0, so startLink handles it like any
        // other link request.
        Intent linkIntent = buildAlarmIntent(context, linkActionName(), 0);
        PendingIntent statePendingIntent = PendingIntent.getBroadcast(context, 1, linkIntent,
                pendingIntentFlags.applyImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        alarmScheduler.schedule(0, interval, statePendingIntent);
    }

}
