/*
 * Reacts to SIM-state and airplane-mode broadcasts by scheduling a delayed SIM change check. When
 * airplane mode is off and no timer is pending, a one-minute timer on the injected scheduler calls
 * SimChangeDetector.detectChange, and any result other than null or UNCHANGED goes to each source
 * whose current enabled value is true. When airplane mode is on, a pending timer is cancelled
 * instead. The overall enabled state is the sources' enabled streams composed through
 * StateCombineOperator.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.t.cursor.StateCombineOperator;
import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.app.core.device.SimChangeDetector;
import com.peltara.plugin.lmscommons.broadcasts.SimEventSource;
import org.slf4j.LoggerFactory;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

import org.apache.commons.lang3.tuple.Pair;

/**
 * BroadcastReceiver-based source that detects {@link Intent#ACTION_AIRPLANE_MODE_CHANGED} and other
 * BroadcastReceiver-based system events
 */
public class SimStateAirplaneModeConfig implements ReceiverSpec {
    private final PlatformUtils powerState;
    private final SimChangeDetector stateProvider;
    private final Observable<SimEventSource> sources;
    private final Scheduler scheduler;
    /**
     * Set only by dispatch; a new timer starts only while this is null or already unsubscribed.
     */
    private Subscription pendingTimer;
    /**
     * Action names returned by getPermissions; the SIM action is given as a literal string.
     */
    public static final String[] actions = {"android.intent.action.SIM_STATE_CHANGED", Intent.ACTION_AIRPLANE_MODE_CHANGED};

    /**
     * Constructor.
     *
     * @param sources a collection of sources, each one of which represents a single package of state machine
     */
    public SimStateAirplaneModeConfig(Set<SimEventSource> sources, PlatformUtils powerState, SimChangeDetector stateProvider, Scheduler scheduler) {
        LoggerFactory.getLogger(SimStateAirplaneModeConfig.class);
        this.powerState = powerState;
        this.stateProvider = stateProvider;
        this.scheduler = scheduler;
        this.sources = Observable.from(sources);
    }

    @Override
    public void dispatch(Context context, Intent intent) {
        // With airplane mode on, a pending check is cancelled and no new one is scheduled.
        if (powerState.isAirplaneModeOn(context)) {
            observeEnabled();
        } else if (pendingTimer == null || pendingTimer.isUnsubscribed()) {
            // The context from the broadcast that started the timer is used for detection. A null
            // or UNCHANGED result ends the chain without notifying anyone; otherwise each enabled
            // source is paired with the same result and gets onStateChanged.
            pendingTimer =
                    Observable.timer(1L, TimeUnit.MINUTES, scheduler) // wait one minute before checking
                            .map(unused -> {
                                // detect a sim change once the timer fires
                                return stateProvider.detectChange(context);
                            })
                            .filter(changeResult -> changeResult != null
                                    && !SimChangeDetector.SimChangeResult.ChangeType.UNCHANGED.equals(changeResult.getChangeType()))
                            .flatMap(changeResult -> observeSources()
                                    .map(source -> Pair.of(source, changeResult)))
                            .subscribe(pair -> pair.getLeft().onStateChanged(pair.getRight()));
        }
    }

    @Override
    public String[] getPermissions() {
        return actions;
    }

    @Override
    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return SimStateAirplaneModeReceiver.class;
    }

    @Override
    public Observable<Boolean> getEnabledState() {
        // One enabled stream per source, composed through StateCombineOperator into the value this
        // receiver exposes.
        return sources.map(source -> source.observeEnabled())
                .compose(new StateCombineOperator());
    }

    private Observable<SimEventSource> observeSources() {
        // Reads each source's enabled value once when the timer fires, so sources enabled later
        // miss this change. A stream that completes without emitting makes first() signal an
        // error.
        return sources.flatMap(source -> source.observeEnabled()
                .first()
                .filter(SimEnabledFilter.INSTANCE)
                .map(new SimSourceMapper(source)));
    }

    private void observeEnabled() {
        // Cancels a pending check and clears the field so that the next dispatch with airplane
        // mode off starts a new timer; a timer that has already finished fails this check and is
        // replaced later.
        if (pendingTimer != null && !pendingTimer.isUnsubscribed()) {
            pendingTimer.unsubscribe();
            pendingTimer = null;
        }
    }

    // Maps an enabled state back to the source it came from.
    static SimEventSource toSource(SimEventSource source, Boolean enabled) {
        // The enabled value is ignored; it has already passed the filter.
        return source;
    }

    static Boolean identity(Boolean enabled) {
        // Returns its argument, so the filter keeps true and drops false.
        return enabled;
    }
}
