/*
 * Drives broadcast receivers from two injected sets. At application start, onCreate runs two Rx
 * pipelines on the given scheduler. The first groups ReceiverSpec entries by receiver class, ORs
 * their enabled-state streams, and switches the matching declared component on or off. The second
 * takes the receiver of each enabled ComponentGate, finds specs with that receiver class and a
 * permission equal to one of its intent-filter actions, ORs their states, and registers or
 * unregisters the receiver with the context. registeredReceivers records those registrations so
 * only changes are applied. launch forwards an intent to each enabled spec matching its receiver
 * class and action.
 */
package com.peltara.commonclient.broadcasts.internal;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.intent.IntentActions;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.app.receiver.ReceiverLauncher;
import com.peltara.app.receiver.ReceiverSpec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func0;

import org.apache.commons.lang3.StringUtils;

public class BroadcastRelayManager
    implements ApplicationOnCreateListener, ReceiverLauncher {

    private final Logger log = LoggerFactory.getLogger(BroadcastRelayManager.class);

    private final Context context;
    private final Observable<ComponentGate> receiversSource;
    private final Scheduler scheduler;
    private final ComponentToggler componentEnabler;
    private final Observable<ReceiverSpec> delegatesSource;
    private final IntentActions intentFilterActions;
    private final PackageManager packageManager;
    private final ExplicitIntentFactory explicitIntentFactory;
    /**
     * Holds the receivers that applyRegistration has registered with the context; isRegistered
     * reads it to decide whether a newly computed state is a change.
     */
    private final Set<InstallRelayReceiverType> registeredReceivers = new HashSet<>();

    public BroadcastRelayManager(Application context, ComponentToggler componentEnabler,
                                 Set<ReceiverSpec> delegatesSource, Set<ComponentGate> receiversSource,
                                 IntentActions intentFilterActions, PackageManager packageManager,
                                 ExplicitIntentFactory explicitIntentFactory, Scheduler scheduler) {
        this.context = context;
        this.componentEnabler = componentEnabler;
        // Both sets are wrapped as cold Observables, so each subscription walks the set again from
        // the start. onCreate and launch rely on this to scan the same specs as often as they
        // need.
        this.delegatesSource = Observable.from(delegatesSource);
        this.receiversSource = Observable.from(receiversSource);
        this.intentFilterActions = intentFilterActions;
        this.packageManager = packageManager;
        this.explicitIntentFactory = explicitIntentFactory;
        this.scheduler = scheduler;
    }

    /**
     * Builds one list holding each spec's enabled-state stream prefixed with false and emits it
     * once the input completes. The false prefix makes every stream emit at once, which
     * combineLatest needs before it can emit, so a spec whose stream has not produced a value yet
     * counts as disabled.
     */
    private Observable<List<Observable<Boolean>>> buildStateList(
        Observable<ReceiverSpec> delegates
    ) {
        return delegates.collect(
            (Func0<List<Observable<Boolean>>>) () -> new ArrayList<>(),
            (states, delegate) -> states.add(
                delegate.getEnabledState().startWith(
                    false
                )
            )
        );
    }

    /**
     * Pairs a receiver class with the ORed state of its specs, carrying it from the first onCreate
     * pipeline to applyEnabledState.
     */
    private static class PendingReceiverState {
        final Class<? extends BroadcastReceiver> receiverClass;
        final Boolean enabled;

        private PendingReceiverState(Class<? extends BroadcastReceiver> receiverClass,
                                     Boolean enabled) {
            this.receiverClass = receiverClass;
            this.enabled = enabled;
        }
    }

    @Override
    public void onCreate() {
        // First pipeline: groups specs by receiver class and enables a class's component while any
        // of its specs is enabled. For example, two specs emitting true and false give true, and
        // once both are false the result is false. isReceiverDeclared then drops classes the
        // package manager does not know, and only the remaining classes reach applyEnabledState.
        delegatesSource.groupBy(
            ReceiverSpec::getReceiverClass
        ).flatMap(group ->
            buildStateList(group).flatMap(states ->
                combineStates(states)
            ).map(state ->
                new PendingReceiverState(group.getKey(), state)
            )

        ).filter(state ->
            isReceiverDeclared(state)

        ).subscribeOn(
            scheduler

        ).subscribe(state ->
            applyEnabledState(state),

            error -> { 
                // An error ends this subscription, so after it is logged no further enable or
                // disable changes are applied to any class.
                log.error("Error while receiving ReceiverState", error);
            }
        );

        // Second pipeline: only a gate whose isEnabled is true at subscription time contributes
        // its receiver. For each action in the receiver's filter, every spec is scanned and
        // emitted once for each permission equal to that action, provided the spec's receiver
        // class equals the receiver's runtime class. toList gathers the matches per receiver and
        // their states are ORed. A receiver with no match gets an empty list, combineLatest then
        // emits nothing, and the receiver is never registered.
        receiversSource.flatMap(
            gate -> gate.isEnabled() ? Observable.just(gate.getState()) : Observable.<InstallRelayReceiverType>empty()
        ).flatMap(
            receiver -> actionsOf(
                receiver.getIntentFilter()
            ).flatMap(
                action -> delegatesSource.flatMap(
                    delegate ->
                        Observable.from(
                            delegate.getPermissions()
                        ).filter(
                            item ->
                                item.equals(action) &&
                                receiver.getClass().equals(
                                    delegate.getReceiverClass()
                                )

                        ).doOnNext(
                            (Action1<String>) action_name -> {
                                // Logged once for each matching permission, listing all of the
                                // receiver's actions along with the spec's class name.
                                log.debug(
                                    "Receiver {} with actions: {} has a delegate: {}",
                                    receiver.getClass().getName(),
                                    StringUtils.join(receiver.getIntentFilter().actionsIterator(), ", "),
                                    delegate.getClass().getName()
                                );
                            }
                        ).map(
                            new DelegateActionMapper(
                                delegate
                            )
                        )

                )).toList(
                ).flatMap(delegates -> buildStateList(Observable.from(delegates))
                ).flatMap(states ->
                    combineStates(states)
                ).doOnNext(
                    (Action1<Boolean>) state -> {
                        // Logs every ORed state before the next filter drops any value that equals
                        // the receiver's current registration, so only real register or unregister
                        // changes go on to applyRegistration.
                        log.debug("BroadcastRelayReceiver {}, state: {}, isRegistered: {}",
                                    receiver, state, isRegistered(receiver));
                    }

                ).filter(state ->
                    state != isRegistered(receiver)

                ).map(state ->
                    new PendingRegistration(receiver, state))
        ).subscribeOn(scheduler
        ).subscribe(registration ->
            applyRegistration(registration), 
            
            error -> {
                // An error ends this subscription for every receiver, so no later state change
                // will register or unregister anything.
                log.warn("Error while activating receiver", error);
            }
        );
    }

    /**
     * Emits the OR of the latest value from every stream whenever any of them emits, then drops
     * repeats. combineLatest passes the latest values as Object[], which is cast to List<Boolean>,
     * and reduce folds them with ||. For example, [false, true, false] gives true; if another
     * stream then turns true the result is true again and distinctUntilChanged suppresses it.
     */
    @SuppressWarnings("unchecked")
    private Observable<Boolean> combineStates(List<Observable<Boolean>> states) {
        return Observable.combineLatest(
            states,
            (Object... states_) -> (List<Boolean>) (List<?>) Arrays.asList(states_)
        ).flatMap(
            state ->
                Observable.from(state).reduce((state1, state2) -> state1 || state2)

        ).distinctUntilChanged();
    }

    /**
     * Checks membership in the set kept by applyRegistration, which tells whether this manager
     * currently has the receiver registered with the context.
     */
    private boolean isRegistered(InstallRelayReceiverType receiver) {
        return registeredReceivers.contains(
            receiver
        );
    }

    /**
     * Switches the receiver's declared component on or off through ComponentToggler, logging the
     * class's simple name and the chosen state.
     */
    private void applyEnabledState(PendingReceiverState state) {
        log.debug("Setting class " + state.receiverClass.getSimpleName() + (
            state.enabled ? " as enabled" : " as disabled"
        ));
        componentEnabler.setComponentEnabled(state.receiverClass, state.enabled);
    }

    /**
     * Queries receivers matching an explicit intent for the class, with GET_DISABLED_COMPONENTS so
     * that a class which is currently disabled still counts as declared. A null or empty result
     * drops the state, so classes the package does not declare are never toggled.
     */
    private boolean isReceiverDeclared(PendingReceiverState state) {
        final List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(
                explicitIntentFactory.create(context, state.receiverClass), PackageManager.GET_DISABLED_COMPONENTS);
        return receivers != null && !receivers.isEmpty();
    }

    /**
     * Emits each action that IntentActions yields for the filter and then completes; BUFFER queues
     * actions when the consumer requests fewer. The iterator is obtained at subscription, so each
     * subscriber reads the filter afresh.
     */
    private Observable<String> actionsOf(final IntentFilter intentFilter) {
        return Observable.create((Emitter<String> emitter) -> {
            Iterator<String> actions = intentFilterActions.getActions(intentFilter);
            while (actions.hasNext()) {
                emitter.onNext(actions.next());
            }
            emitter.onCompleted();

        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Carries a receiver, plus whether to register it (true) or unregister it (false), from the
     * second pipeline to applyRegistration.
     */
    private static class PendingRegistration {
        final InstallRelayReceiverType receiver;
        final boolean register;

        private PendingRegistration(InstallRelayReceiverType receiver, boolean register) {
            this.receiver = receiver;
            this.register = register;
        }
    }

    private void applyRegistration(PendingRegistration registration) {
        final InstallRelayReceiverType receiver = registration.receiver;
        // The set is updated only after the context call returns, so if registerReceiver or
        // unregisterReceiver throws, registeredReceivers is left as it was and the error goes to
        // the subscription's error handler.
        if (registration.register) {
            context.registerReceiver(receiver, receiver.getIntentFilter());
            registeredReceivers.add(receiver);
            log.debug(
                "Registering receiver {}, intent filter: {}",
                receiver,
                receiver.getIntentFilter()
            );

        } else {
            context.unregisterReceiver(
                receiver
            );
            registeredReceivers.remove(
                receiver
            );
            log.debug(
                "Un-registering receiver {}",
                receiver
            );
        }
    }

    /**
     * Dispatches the intent to every enabled delegate whose receiver class and
     * actions match.
     * @param receiverType
     * @param receiverContext
     * @param intent
     */
    @Override
    public void launch(Class receiverType, Context receiverContext, Intent intent) {
        // Takes only the first state each spec emits, keeps specs whose state is true, then keeps
        // those whose receiver class equals receiverType and whose permissions contain the
        // intent's action, and calls dispatch on each. Arrays.asList of the single class makes a
        // one-element list, so that contains check is a plain equals. With no subscribeOn,
        // dispatch runs on the calling thread unless a state stream switches threads.
        delegatesSource.flatMap(
            delegate ->
                delegate.getEnabledState().first()
                        .filter(BooleanPassThrough.INSTANCE)
                        .map(new ReceiverStateMapper(delegate))
        ).filter(
            delegate ->
                Arrays.asList(
                    delegate.getReceiverClass()
                ).contains(receiverType)
                    &&
                Arrays.asList(
                    delegate.getPermissions()
                ).contains(intent.getAction())

        ).subscribe(delegate ->
                    delegate.dispatch(receiverContext, intent), 
                     
                    error -> {
                        // An error stops delivery to any spec not yet reached, and first() raises
                        // one when a state stream completes without emitting.
                        log.error("Error while filtering delegates", error);
                    }
        );
    }

    /**
     * Returns its argument. BooleanPassThrough calls it, which makes the filter in launch keep
     * exactly the true states.
     */
    static Boolean passThrough(Boolean state) { return state; }
}
