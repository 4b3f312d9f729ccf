/*
 * Builds AccountStateTracker instances for Dagger. Each get() resolves all seven providers anew
 * and passes their values to the package-private constructor, so every call yields a separate
 * tracker and nothing is cached here.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AccountStateTrackerFactory implements Factory<AccountStateTracker> {
    private final Provider<AccountPreferencesStore> accountManagerProvider;

    private final Provider<AccountSettingsProvider> accountStateProvider;

    /**
     * The plus and trial providers share the GroupMembership type and are told apart only by
     * position. Swapping them would make stateName test trial membership as if it were plus.
     */
    private final Provider<GroupMembership> plusEntitlementProvider;

    private final Provider<GroupMembership> trialEntitlementProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Analytics> eventLoggerProvider;

    /**
     * Supplies the event name sent for a pro to free downgrade.
     */
    private final Provider<String> downgradeReasonProvider;

    public AccountStateTrackerFactory(Provider<AccountPreferencesStore> accountManagerProvider, Provider<AccountSettingsProvider> accountStateProvider, Provider<GroupMembership> plusEntitlementProvider, Provider<GroupMembership> trialEntitlementProvider, Provider<Scheduler> schedulerProvider, Provider<Analytics> eventLoggerProvider, Provider<String> downgradeReasonProvider) {

        this.accountManagerProvider = accountManagerProvider;
        this.accountStateProvider = accountStateProvider;
        this.plusEntitlementProvider = plusEntitlementProvider;
        this.trialEntitlementProvider = trialEntitlementProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.downgradeReasonProvider = downgradeReasonProvider;
    }

    @Override
    public AccountStateTracker get() {
        // Arguments follow the constructor's order, in which downgradeReason comes last, after
        // scheduler and eventLogger. A change to either parameter list must be mirrored here.
        return new AccountStateTracker(accountManagerProvider.get(), accountStateProvider.get(), plusEntitlementProvider.get(), trialEntitlementProvider.get(), schedulerProvider.get(), eventLoggerProvider.get(), downgradeReasonProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same providers in the same
     * order.
     */
    public static AccountStateTrackerFactory create(Provider<AccountPreferencesStore> accountManagerProvider, Provider<AccountSettingsProvider> accountStateProvider, Provider<GroupMembership> plusEntitlementProvider, Provider<GroupMembership> trialEntitlementProvider, Provider<Scheduler> schedulerProvider, Provider<Analytics> eventLoggerProvider, Provider<String> downgradeReasonProvider) {

        return new AccountStateTrackerFactory(accountManagerProvider, accountStateProvider, plusEntitlementProvider, trialEntitlementProvider, schedulerProvider, eventLoggerProvider, downgradeReasonProvider);
    }
}
