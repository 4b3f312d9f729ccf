/*
 * Sends analytics events when the account drops to a lower tier. onCreate records the current tier
 * name, then subscribes to changes in the activation setting and the plus membership. Each
 * emission recomputes the tier name from the stored account type and both memberships.
 * handleStateChange then compares that name with the previous one and reports pro to free, and
 * plus or plus-trial to pro or free. currentState is the only mutable state and is rewritten after
 * every check.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;

public class AccountStateTracker implements ApplicationOnCreateListener {

    private AccountPreferencesStore accountManager;
    private final AccountSettingsProvider accountState;
    private final GroupMembership plusEntitlement;
    private final GroupMembership trialEntitlement;
    private final String downgradeReason;
    private final Scheduler scheduler;
    private final Analytics eventLogger;

    /**
     * Holds the tier name from the last check. It stays "unknown" until onCreate sets it, and a
     * name outside the listed transitions never produces an event.
     */
    private String currentState = "unknown";

    private final Logger logger = LoggerFactory.getLogger(AccountStateTracker.class);

    AccountStateTracker(
            AccountPreferencesStore accountManager,
            AccountSettingsProvider accountState,
            GroupMembership plusEntitlement,
            GroupMembership trialEntitlement,
            Scheduler scheduler,
            Analytics eventLogger,
            String downgradeReason
    ) {
        this.accountManager = accountManager;
        this.accountState = accountState;
        this.plusEntitlement = plusEntitlement;
        this.trialEntitlement = trialEntitlement;
        this.scheduler = scheduler;
        this.eventLogger = eventLogger;
        this.downgradeReason = downgradeReason;
    }

    /**
     * Creating a new SimpleDateFormat per call keeps the formatter, which is not thread-safe, from
     * being shared. The pattern yields the date, the time with milliseconds and a numeric zone
     * offset such as +0200.
     */
    private String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
    }

    /**
     * combineLatest triggers a check whenever either the distinct activation value or the
     * membership emits, once both have emitted.
     */
    private Observable<Void> accountStateChanges() {
        return Observable
                .combineLatest(
                        accountState
                                .observeSettings()
                                .map(settings -> settings.getActivated())
                                .distinctUntilChanged(),
                        plusEntitlement.getMembership(),
                        (child, trial) -> null
                );
    }

    @Override
    public void onCreate() {
        // Seeding the previous tier before subscribing means the forced first check compares
        // against the same computed name, so no event is sent unless the tier changed in between.
        // An error ends the subscription after the debug log, and later changes go unhandled.
        currentState = stateName(accountManager.getSettings().getAccountType());
        // startWith forces one check at subscription. If the upstream is silent for 2 seconds it
        // switches to an untimed subscription, so later changes are still handled.
        accountStateChanges()
                .timeout(2, TimeUnit.SECONDS, accountStateChanges(), scheduler)
                .startWith((Void)null)
                .observeOn(scheduler)
                .subscribe(
                        change -> handleStateChange(stateName(accountManager.getSettings().getAccountType())),
                        throwable -> logger.debug("Error while getting account state change")
                );
    }

    /**
     * Names are compared case-insensitively. For example, previous "pro_plus" and next "free"
     * sends "Transition: Premium Plus Subscription Downgrade", while "pro" to "free" sends the
     * injected downgradeReason.
     */
    private void handleStateChange(String nextState) {
        if (currentState.equalsIgnoreCase("pro") && nextState.equalsIgnoreCase("free")) {
            sendDowngradeEvent(downgradeReason);
        } else if (currentState.equalsIgnoreCase("pro_plus") && (nextState.equalsIgnoreCase("pro") || nextState.equalsIgnoreCase("free"))) {
            sendDowngradeEvent("Transition: Premium Plus Subscription Downgrade");
        } else if (currentState.equalsIgnoreCase("pro_plus_trial") && (nextState.equalsIgnoreCase("pro") || nextState.equalsIgnoreCase("free"))) {
            sendDowngradeEvent("Transition: Premium Plus Trial Downgrade");
        } else {
            logger.debug("No account state change happened");
        }
        // Stored even when no event is sent, so each downgrade is reported once and a move up such
        // as free to pro_plus becomes the base for the next check.
        currentState = nextState;
    }

    private void sendDowngradeEvent(String eventName) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setSeverity(AnalyticsEvent.Type.EVENT);
        builder.setName(eventName);
        builder.addAttribute("Date Of Downgrade", currentTimestamp());
        eventLogger.track(builder.build());
    }

    /**
     * Plus membership outranks the stored account type, and trial membership only counts together
     * with it. For example, plus true and trial false give "pro_plus" whatever fromAPI holds, and
     * plus false with a null type gives "unknown".
     */
    private String stateName(AccountSettings.AccountType fromAPI) {
        boolean plusMembership = plusEntitlement.isMember();

        if (plusMembership && trialEntitlement.isMember()) {
            return "pro_plus_trial";
        } else if (plusMembership) {
            return "pro_plus";
        } else {
            return fromAPI != null ? fromAPI.getState() : "unknown";
        }
    }
}
