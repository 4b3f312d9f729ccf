/*
 * Keeps the premium-transition state, the transition label plus the account type being moved to,
 * in a BehaviorSubject mirrored to SharedPreferences. It joins that state with the live account
 * type to publish ProvisioningState values. onStateChanged starts a pending transition and
 * schedules a fail task; when the live account type reaches the desired one, the transition is
 * cleared and the task is cancelled. start() turns a transition left over from a previous run into
 * FAILED. Preferences and subject are updated together in each of these paths, so a restart can
 * restore the last emitted pair.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.provisioning.state.EligibilityInfo;
import com.peltara.provisioning.state.ProvisioningState;
import com.peltara.provisioning.state.ProvisioningStateListener;
import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.provisioning.state.TransitionState;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

public class ProvisioningStateStore implements ProvisioningStateSource,
        EligibilityInfo,
        ProvisioningStateListener,
        Initializable {
    private final SharedPreferences preferences;

    /**
     * Left is the transition label; right is the desired account type, or null when there is none.
     * Seeded from preferences in the constructor.
     */
    private final BehaviorSubject<Pair<TransitionState, AccountType>> stateSubject;
    private final Observable<ProvisioningState> stateObservable;
    private final AccountSettingsProvider premiumStateSource;
    private final TransitionStateFailingTaskScheduler listener;

    ProvisioningStateStore(AccountSettingsProvider premiumStateSource,
                           SharedPreferences preferences,
                           TransitionStateFailingTaskScheduler listener) {
        this.premiumStateSource = premiumStateSource;
        this.preferences = preferences;
        // The subject must exist before createStateObservable combines it. The listener can be
        // assigned afterwards because autoConnect defers all work, including buildState, until the
        // first subscriber arrives.
        this.stateSubject = BehaviorSubject.create(readPersistedState());
        this.stateObservable = createStateObservable();
        this.listener = listener;
    }

    /**
     * Comparison uses ==, so a null desired type matches only a null current type. On a match,
     * preferences go back to NONE with no desired type, the subject gets (NONE, null) and any
     * pending fail task is cancelled. Example: the subject holds (PENDING, X) and the settings now
     * report X, so the transition is cleared.
     */
    private void clearTransitionOnMatch(Pair<TransitionState, AccountType> transitionState,
                                        AccountType currentState) {
        if (currentState == transitionState.getRight()) {
            clearPersistedTransition();
            stateSubject.onNext(Pair.of(TransitionState.NONE, null));
            listener.cancelPreviousTask();
        }
    }

    /**
     * Runs the match check first, then builds from the pair it was given. The state for a matching
     * pair therefore still shows the old transition label, and the cleared pair pushed into the
     * subject yields a further state.
     */
    private ProvisioningState buildState(Pair<TransitionState, AccountType> transitionState, AccountType currentState) {
        clearTransitionOnMatch(transitionState, currentState);
        ProvisioningState.ProvisioningStateBuilder providerBuilder = ProvisioningState.builder();
        providerBuilder.setCurrentPremiumState(currentState);
        providerBuilder.setTransitionState(transitionState.getLeft());
        providerBuilder.setDesiredPremiumState(transitionState.getRight());
        return providerBuilder.build();
    }

    /**
     * combineLatest emits nothing until both the subject and the account settings have emitted
     * once, then rebuilds on every change of either. serialize makes downstream calls
     * non-overlapping. replay(1).autoConnect shares one upstream subscription, started by the
     * first subscriber, and hands the latest state to later subscribers.
     */
    private Observable<ProvisioningState> createStateObservable() {
        return Observable.combineLatest(stateSubject, desiredPremiumStateObservable(), this::buildState)
                .serialize()
                .replay(1)
                .autoConnect();
    }

    private Pair<TransitionState, AccountType> readPersistedState() {
        // A missing transition key reads as NONE.
        TransitionState transitionState = TransitionState.fromLabel(preferences.getString("transition_state", TransitionState.NONE.getLabel()));
        String desiredPremiumState = preferences.getString("desired_premium_state", null);

        // A missing or empty desired value reads as null; for example, a pending label with an
        // empty desired value gives (PENDING, null).
        return Pair.of(transitionState, !StringUtils.isEmpty(desiredPremiumState) ? AccountType.fromState(desiredPremiumState) : null);
    }

    /**
     * distinctUntilChanged drops repeated settings that carry the same account type. buildState
     * and its match check therefore run only on a real type change or a subject change.
     */
    private Observable<AccountType> desiredPremiumStateObservable() {
        return premiumStateSource.observeSettings()
                .map(AccountSettings::getAccountType)
                .distinctUntilChanged();
    }

    /**
     * apply writes asynchronously; the caller updates the in-memory subject right after.
     */
    private void clearPersistedTransition() {
        preferences.edit()
                .putString("transition_state", TransitionState.NONE.getLabel())
                .remove("desired_premium_state")
                .apply();
    }

    /**
     * Leaves desired_premium_state untouched, so the failed pair keeps its target across restarts.
     */
    private void persistFailedTransition() {
        preferences.edit()
                .putString("transition_state", TransitionState.FAILED.getLabel())
                .apply();
    }

    /**
     * desiredPremiumState must be non-null, since its toString is what gets stored.
     */
    private void persistTransition(TransitionState transitionState, AccountType desiredPremiumState) {
        preferences.edit()
                .putString("transition_state", transitionState.getLabel())
                .putString("desired_premium_state", desiredPremiumState.toString())
                .apply();
    }

    /**
     * Stores FAILED but keeps the desired type, then emits (FAILED, desired), the same pair a
     * restart would read back.
     */
    private void failTransition(AccountType desiredPremiumState) {
        persistFailedTransition();
        stateSubject.onNext(Pair.of(TransitionState.FAILED, desiredPremiumState));
    }

    @Override
    public Observable<ProvisioningState> observeState() {
        return stateObservable;
    }

    /**
     * Persists before emitting, so subscribers reacting to PENDING already find it in preferences.
     * Any earlier fail task is cancelled before a new one is scheduled.
     */
    private void beginPendingTransition(AccountType desiredPremiumState) {
        persistTransition(TransitionState.PENDING, desiredPremiumState);
        listener.cancelPreviousTask();
        listener.scheduleFailTransition();
        stateSubject.onNext(Pair.of(TransitionState.PENDING, desiredPremiumState));
    }

    /**
     * Any reported account type starts a new pending transition, even one equal to the current
     * type. In that case the next combination clears it again through the match check.
     */
    @Override
    public void onStateChanged(AccountType accountType) {
        beginPendingTransition(accountType);
    }

    /**
     * Looks only at the subject's current value, which is the persisted pair unless something was
     * emitted earlier. An in-transition pair becomes (FAILED, same desired type); other pairs are
     * left alone. Calling it later in a run would also fail a transition begun in that run.
     */
    @Override
    public void start() {
        stateSubject.take(1)
                .filter(state -> state.getLeft().isInTransition())
                .map(Pair::getRight)
                .subscribe(this::failTransition);
    }
}
