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
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import k.f_2;
import k.i_2;
import k.p.b_2;
import k.p.o;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps receiver components and context-registered receivers in step with the enabled states of
 * their delegates. Also routes launched intents to the matching delegates.
 */
public class BroadcastRelayManager
    implements ApplicationOnCreateListener, ReceiverLauncher {

    private final Logger log = LoggerFactory.getLogger(BroadcastRelayManager.class);

    private final Context context;
    private final f_2<ComponentGate> receiversSource;
    private final i_2 scheduler;
    private final ComponentToggler componentEnabler;
    private final f_2<ReceiverSpec> delegatesSource;
    private final IntentActions intentFilterActions;
    private final PackageManager packageManager;
    private final ExplicitIntentFactory explicitIntentFactory;
    /**
     * Holds the receivers this class has registered through the context. Only applyRegistration
     * changes it, and it decides whether a state change needs a register or an unregister call.
     */
    private final Set<InstallRelayReceiverType> registeredReceivers = new HashSet<>();

    public BroadcastRelayManager(Application context, ComponentToggler componentEnabler,
                                 Set<ReceiverSpec> delegatesSource, Set<ComponentGate> receiversSource,
                                 IntentActions intentFilterActions, PackageManager packageManager,
                                 ExplicitIntentFactory explicitIntentFactory, i_2 scheduler) {
        this.context = context;
        this.componentEnabler = componentEnabler;
        this.delegatesSource = f_2.a(delegatesSource);
        this.receiversSource = f_2.a(receiversSource);
        this.intentFilterActions = intentFilterActions;
        this.packageManager = packageManager;
        this.explicitIntentFactory = explicitIntentFactory;
        this.scheduler = scheduler;
    }

    /**
     * Builds a fresh list with one enabled-state entry per delegate. Empty input gives an empty
     * list.
     */
    private f_2<List<f_2<Boolean>>> buildStateList(
        f_2<ReceiverSpec> delegates
    ) {
        return delegates.a(
            (o<List<f_2<Boolean>>>) () -> new ArrayList<>(),
            (states, delegate) -> states.add(
                delegate.getEnabledState().d(
                    false
                )
            )
        );
    }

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
        // Groups delegates by receiver class, combines each group's states, and enables or
        // disables that class to match. Classes the package manager cannot resolve are dropped, so
        // componentEnabler is never called for them.
        delegatesSource.g(
            ReceiverSpec::getReceiverClass
        ).e(group ->
            buildStateList(group).e(states ->
                combineStates(states)
            ).h(state ->
                new PendingReceiverState(group.w(), state)
            )

        ).d(state ->
            isReceiverDeclared(state)

        ).b(
            scheduler

        ).a(state ->
            applyEnabledState(state),

            error -> { 
                log.error("Error while receiving ReceiverState", error);
            }
        );

        // Only gates whose isEnabled() is true take part. For each action in the receiver's
        // filter, a delegate joins only if its permissions contain that action and its receiver
        // class is exactly the receiver's class. A subclass does not count.
        receiversSource.e(
            gate -> gate.isEnabled() ? f_2.e(gate.getReceiver()) : f_2.u()
        ).e(
            receiver -> actionsOf(
                receiver.getIntentFilter()
            ).e(
                action -> delegatesSource.e(
                    delegate ->
                        f_2.a(
                            delegate.getPermissions()
                        ).d(
                            item ->
                                item.equals(action) &&
                                receiver.getClass().equals(
                                    delegate.getReceiverClass()
                                )

                        ).b(
                            (b_2<String>) action_name -> {
                                log.debug(
                                    "Receiver {} with actions: {} has a delegate: {}",
                                    receiver.getClass().getName(),
                                    StringUtils.join(receiver.getIntentFilter().actionsIterator(), ", "),
                                    delegate.getClass().getName()
                                );
                            }
                        ).h(
                            new DelegateActionMapper(
                                delegate
                            )
                        )

                ).s(
                ).e(delegates -> buildStateList(f_2.a(delegates))
                ).e(states ->
                    combineStates(states)
                ).b(
                    (b_2<Boolean>) state -> {
                        log.debug("BroadcastRelayReceiver {}, state: {}, isRegistered: {}",
                                    receiver, state, isRegistered(receiver));
                    }

                ).d(state ->
                    state != isRegistered(receiver)

                ).h(state ->
                    new PendingRegistration(receiver, state))
            )
        ).b(scheduler
        ).a(registration ->
            applyRegistration(registration), 
            
            error -> {
                log.warn("Error while activating receiver", error);
            }
        );
    }

    /**
     * Packs the latest value of every state into one List<Boolean>, and the unchecked cast needs
     * the suppression. The combining lambda is a logical OR, so one enabled delegate is enough:
     * false, true, false gives true.
     */
    @SuppressWarnings("unchecked")
    private f_2<Boolean> combineStates(List<f_2<Boolean>> states) {
        return f_2.a(
            states,
            (Object... states_) -> (List<Boolean>) (List<?>) Arrays.asList(states_)
        ).e(
            state ->
                f_2.a(state).b((state1, state2) -> state1 || state2)

        ).f();
    }

    private boolean isRegistered(InstallRelayReceiverType receiver) {
        return registeredReceivers.contains(
            receiver
        );
    }

    private void applyEnabledState(PendingReceiverState state) {
        log.debug("Setting class " + state.receiverClass.getSimpleName() + (
            state.enabled ? " as enabled" : " as disabled"
        ));
        componentEnabler.setComponentEnabled(state.receiverClass, state.enabled);
    }

    /**
     * GET_DISABLED_COMPONENTS lets a receiver whose component is currently disabled still count as
     * declared. Without it, a disabled class could never be enabled again. A null or empty result
     * means the class is not declared.
     */
    private boolean isReceiverDeclared(PendingReceiverState state) {
        final List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(
                explicitIntentFactory.create(context, state.receiverClass), PackageManager.GET_DISABLED_COMPONENTS);
        return receivers != null && !receivers.isEmpty();
    }

    /**
     * Emits every action of the filter in iteration order, then completes. A filter with no
     * actions completes at once.
     */
    private f_2<String> actionsOf(final IntentFilter intentFilter) {
        return f_2.a(emitter -> {
            Iterator<String> actions = intentFilterActions.getActions(intentFilter);
            while (actions.hasNext()) {
                emitter.b(actions.next());
            }
            emitter.c();

        }, k.d_2.a_2.BUFFER);
    }

    private static class PendingRegistration {
        final InstallRelayReceiverType receiver;
        final boolean register;

        private PendingRegistration(InstallRelayReceiverType receiver, boolean register) {
            this.receiver = receiver;
            this.register = register;
        }
    }

    /**
     * The registered set is updated with each context call, so the change check in onCreate sees
     * the new state.
     */
    private void applyRegistration(PendingRegistration registration) {
        final InstallRelayReceiverType receiver = registration.receiver;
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
        // ReceiverStateMapper turns each delegate's state back into the delegate itself. A
        // delegate gets the intent only if its receiver class equals receiverType and its
        // permissions contain the intent's action.
        delegatesSource.e(
            delegate ->
                delegate.getEnabledState().g()
                        .d(BooleanPassThrough.INSTANCE)
                        .h(new ReceiverStateMapper(delegate))
        ).d(
            delegate ->
                Arrays.asList(
                    delegate.getReceiverClass()
                ).contains(receiverType)
                    &&
                Arrays.asList(
                    delegate.getPermissions()
                ).contains(intent.getAction())

        ).a(delegate ->
                    delegate.dispatch(receiverContext, intent), 
                     
                    error -> {
                        log.error("Error while filtering delegates", error);
                    }
        );
    }

    /**
     * Returns the state unchanged, null included. BooleanPassThrough calls it.
     */
    static Boolean passThrough(Boolean state) { return state; }
}
