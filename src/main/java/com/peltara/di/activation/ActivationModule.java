/*
 * Holds the binding methods that turn account settings, preferences, scan configs, tier info and
 * device state into GroupMembership flags and Long streams. Most methods wrap an RxJava
 * Observable<Boolean> in ObservableGroup. Several of them drop repeated values with
 * distinctUntilChanged. The as-prefixed methods only upcast concrete flag classes, and the two
 * constant methods wrap a fixed boolean in InvariantGroup. The skip-activation preference is read
 * through wasSkipped, and skipActivationStream turns it into a live stream by listening for
 * changes to that key.
 */
package com.peltara.di.activation;

import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.device.DeviceStateCheck;
import com.peltara.events3.ScanConfig;
import com.peltara.securitywarning.WarningState;
import com.peltara.plugin.security.internal.ScanScheduler;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.tier.TierInfo;
import com.peltara.scan.state.ScanState;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class ActivationModule {
    GroupMembership activatedCopy(final AccountSettingsProvider accountSettingsProvider) {
        // Same lambda as activatedFlag, but without the trailing distinctUntilChanged() call.
        return ObservableGroup.of(accountSettingsProvider.observeSettings().map(settings -> settings.getActivated()));
    }

    /**
     * distinctUntilChanged collapses repeats: settings whose activated values arrive as true,
     * true, false, false, true emit only true, false, true.
     */
    GroupMembership activatedFlag(final AccountSettingsProvider accountSettingsProvider) {
        return ObservableGroup.of(accountSettingsProvider.observeSettings().map(settings -> settings.getActivated()).distinctUntilChanged());
    }

    /**
     * Same result as activatedFlag, with the getter written as a method reference.
     */
    GroupMembership activatedState(final AccountSettingsProvider accountSettingsProvider) {
        return ObservableGroup.of(accountSettingsProvider.observeSettings().map(AccountSettings::getActivated).distinctUntilChanged());
    }

    GroupMembership activeFlag(ActiveConfigurationSelector<WarningState> activeConfigurationSelector, final DeviceStateCheck deviceStateCheck) {
        // The device check is read inside map, so it is sampled only when a new warning state
        // arrives; a change in device state alone produces no emission, and repeated equal results
        // are not filtered.
        return ObservableGroup.of(activeConfigurationSelector.observeActive().map(warningState -> warningState.isWarningEnabled() && deviceStateCheck.isActive()));
    }

    GroupMembership alwaysDisabled() {
        // Fixed membership whose value is always false, independent of any settings.
        return InvariantGroup.of(false);
    }

    GroupMembership alwaysEnabled() {
        return InvariantGroup.of(true);
    }

    // Emits a single item once the membership becomes true.
    Observable<Void> awaitActivation(GroupMembership membership) {
        // Each true emission maps to one null item, and each false maps to an inner stream that
        // never emits or completes. For memberships true, false, true the result emits two items
        // and never completes.
        return membership.getMembership().flatMap(member -> member.booleanValue() ? Observable.just((Void) null) : Observable.<Void>never());
    }

    GroupMembership scanningFlag(Observable<ScanConfig> scanConfigObservable) {
        // startWith gives subscribers true at once, and distinctUntilChanged drops the first
        // config's value if it is also true. Example: configs whose priority is NOT_SCANNING, then
        // something else, emit true and then false only.
        return ObservableGroup.of(scanConfigObservable.map(scanConfig -> scanConfig.getPriority() == ScanState.ScanPhase.NOT_SCANNING).startWith(Boolean.TRUE).distinctUntilChanged());
    }

    private boolean wasSkipped(SharedPreferences preferences) {
        // Missing key counts as not skipped; the key string must match the one the listener in
        // skipActivationStream compares against.
        return preferences.getBoolean("userSkippedActivation", false);
    }

    Observable<Long> scanInterval(final DeviceStateCheck deviceStateCheck, final AccountSettingsProvider accountSettingsProvider) {
        // The unactivated interval is chosen only when the device check is active and the account
        // is not activated. Example: active device with activated false gives
        // UNACTIVATED_SCAN_INTERVAL, and any other combination gives SCAN_INTERVAL.
        return accountSettingsProvider.observeSettings().map(settings -> deviceStateCheck.isActive() && !settings.getActivated().booleanValue() ? ScanScheduler.UNACTIVATED_SCAN_INTERVAL : ScanScheduler.SCAN_INTERVAL);
    }

    Observable<Long> scanDelay(final DeviceStateCheck deviceStateCheck, final AccountSettingsProvider accountSettingsProvider) {
        // Same decision as scanInterval, choosing between the two ScanScheduler delay constants
        // instead.
        return accountSettingsProvider.observeSettings().map(settings -> deviceStateCheck.isActive() && !settings.getActivated().booleanValue() ? ScanScheduler.UNACTIVATED_SCAN_DELAY : ScanScheduler.SCAN_DELAY);
    }

    GroupMembership asCompositeFlag(CompositeFlag compositeFlag) {
        // Identity upcast so a CompositeFlag can be bound as a GroupMembership; the same applies
        // to the three methods below.
        return compositeFlag;
    }

    GroupMembership asEnabledFlag(EnabledFlag enabledFlag) {
        return enabledFlag;
    }

    GroupMembership asInitialScanFlag(InitialScanFlag initialScanFlag) {
        return initialScanFlag;
    }

    GroupMembership asProtectionActiveFlag(ProtectionActiveFlag protectionActiveFlag) {
        return protectionActiveFlag;
    }

    GroupMembership countryPremiumFlag(UsCountryCheck usCountryCheck, ActiveConfigurationSelector<TierInfo> activeConfigurationSelector) {
        // combineLatest emits nothing until both sources have emitted. After that it emits true
        // only when the country check is true and the active tier's premium set contains
        // PREMIUM_PLUS. Equal consecutive results are not dropped.
        return ObservableGroup.of(Observable.combineLatest(usCountryCheck.getMembership(), activeConfigurationSelector.observeActive().map(tierInfo -> tierInfo.getPremiumTiers().contains(TierInfo.Tier.PREMIUM_PLUS)), (inCountry, premiumPlus) -> inCountry && premiumPlus));
    }

    GroupMembership inactiveFlag(final AccountSettingsProvider accountSettingsProvider) {
        // Anonymous subclass rather than ObservableGroup.of, so each getMembership call builds a
        // fresh chain on observeSettings.
        return new ObservableGroup() {

            @Override
            public Observable<Boolean> getMembership() {
                return accountSettingsProvider.observeSettings().map(settings -> !settings.getActivated()).distinctUntilChanged();
            }
        };
    }

    GroupMembership inverted(GroupMembership membership) {
        // Negates each value and drops repeats. Example: true, true, false becomes false, true.
        return ObservableGroup.of(membership.getMembership().map(member -> !member).distinctUntilChanged());
    }

    GroupMembership invertedCopy(GroupMembership membership) {
        // Same mapping as inverted.
        return ObservableGroup.of(membership.getMembership().map(member -> !member).distinctUntilChanged());
    }

    GroupMembership licensedFlag(final DeviceStateCheck deviceStateCheck, final ActiveConfigurationSelector<TierInfo> activeConfigurationSelector) {
        // Evaluated once when the binding is created, so later changes to device state or the
        // active tier are not reflected.
        return InvariantGroup.of(deviceStateCheck.isActive() && activeConfigurationSelector.getActive().isLimited());
    }

    GroupMembership negatedCopy(GroupMembership membership) {
        // Same mapping as inverted.
        return ObservableGroup.of(membership.getMembership().map(member -> !member).distinctUntilChanged());
    }

    GroupMembership skippedOrSubscribed(final AccountSettingsProvider accountSettingsProvider, final SharedPreferences preferences) {
        // Emits once both the settings and the skip stream have produced a value, then true
        // whenever the account is activated or the user skipped activation. Example: activated
        // false and skipped true gives true.
        return ObservableGroup.of(Observable.combineLatest(accountSettingsProvider.observeSettings(), skipActivationStream(preferences), (settings, skipped) -> settings.getActivated() || skipped));
    }

    // Emits the current skip flag, then again whenever it changes, until unsubscribed.
    private Observable<Boolean> skipActivationStream(final SharedPreferences sharedPreferences) {
        // Emitting the current value first means combineLatest in skippedOrSubscribed can produce
        // a result without waiting for a preference change.
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            subscriber.onNext(wasSkipped(sharedPreferences));
            SharedPreferences.OnSharedPreferenceChangeListener listener = (changedPreferences, key) -> {
                // Changes to other keys are ignored, so only edits to the skip flag trigger a new
                // emission.
                if ("userSkippedActivation".equals(key)) {
                    subscriber.onNext(wasSkipped(sharedPreferences));
                }
            };
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            // Ties unregistering the listener to the subscription, so unsubscribing stops further
            // callbacks for that subscriber.
            subscriber.add(Subscriptions.create(() -> sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)));
        });
    }
}
