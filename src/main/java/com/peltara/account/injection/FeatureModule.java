/*
 * Defines how each feature membership and related value in this package is produced for the
 * factories. Most flags are fixed memberships built from true or false. anyUnsafeApp,
 * storagePermissionGranted and combineWith derive live boolean streams, and three methods read
 * named keys from a ValueLookup. The only state is lastSeenSubject, which lastSeenValue hands to
 * every caller. The derived methods take other memberships as input, so a membership such as
 * anyUnsafeApp has to be built first and then passed into combineWith or storagePermissionGranted.
 */
package com.peltara.account.injection;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.plugin.account.internal.entitlement.AccountTypeMapper;
import com.peltara.plugin.ui.attsb.account.AccountTypeResolver;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class FeatureModule {
    /**
     * BehaviorSubject replays its latest value, so every subscriber through lastSeenValue gets 0
     * until some other value is pushed into it.
     */
    private final BehaviorSubject<Long> lastSeenSubject = BehaviorSubject.create(0L);

    /**
     * Ignores settingsProvider and yields a membership built from true.
     */
    GroupMembership enabledByDefault(ValueLookup settingsProvider) {
        return InvariantGroup.of(true);
    }

    GroupMembership disabledFlagA() {
        return InvariantGroup.of(false);
    }

    GroupMembership disabledFlagB() {
        return InvariantGroup.of(false);
    }

    GroupMembership enabledFlagA() {
        return InvariantGroup.of(true);
    }

    GroupMembership disabledFlagC() {
        return InvariantGroup.of(false);
    }

    GroupMembership disabledFlagD() {
        return InvariantGroup.of(false);
    }

    GroupMembership disabledFlagE() {
        return InvariantGroup.of(false);
    }

    GroupMembership disabledFlagF() {
        return InvariantGroup.of(false);
    }

    GroupMembership enabledFlagB() {
        return InvariantGroup.of(true);
    }

    GroupMembership disabledFlagG() {
        return InvariantGroup.of(false);
    }

    /**
     * Returns the shared subject typed as a plain Observable. Every call returns the same object,
     * and this reference offers subscribing only.
     */
    Observable<Long> lastSeenValue() {
        return lastSeenSubject;
    }

    GroupMembership disabledFlagH() {
        return InvariantGroup.of(false);
    }

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. A new list is made on each call.
     */
    List<String> threatKeys() {
        return Arrays.asList("Security.ThreatsKey", "RootDetection.ThreatsKey", "Passcode.ThreatsKey");
    }

    GroupMembership disabledFlagI() {
        return InvariantGroup.of(false);
    }

    GroupMembership disabledFlagJ() {
        return InvariantGroup.of(false);
    }

    GroupMembership anyUnsafeApp(AccountSettingsProvider settingsProvider) {
        // Emits true whenever the latest settings are not safe. distinctUntilChanged drops
        // repeats, so settings that go safe, safe, unsafe emit false and then true.
        return ObservableGroup.of(
               settingsProvider.observeSettings()
                .map(settings -> !settings.isSafe())
                .distinctUntilChanged()
        );
    }

    /**
     * This method and the two below return whatever ValueLookup yields for the named key, with no
     * wrapping or null handling of their own.
     */
    GroupMembership restfulSettingsFlag(ValueLookup settingsProvider) {
        return settingsProvider.get("restful_settings");
    }

    GroupMembership safeWifiFlag(ValueLookup settingsProvider) {
        return settingsProvider.get("safe_wifi");
    }

    GroupMembership passcodeCheckFlag(ValueLookup settingsProvider) {
        return settingsProvider.get("passcode_check");
    }

    /**
     * The ValueLookup argument is not read; the result is built from false.
     */
    GroupMembership disabledFlagK(ValueLookup settingsProvider) {
        return InvariantGroup.of(false);
    }

    GroupMembership disabledFlagL() {
        return InvariantGroup.of(false);
    }

    // While the apps group is active, combines the config state with the storage permission record; otherwise false.
    GroupMembership storagePermissionGranted(
            GroupMembership appsGroup,
            ProtectionConfigStore state,
            Observable<PermissionRecord> checks,
            PermissionChecker context) {

        // Despite the name, the combined value is true only when the config has both monitoring and
        // file scanning (quarantine) on and the storage record reports denied. The record passed in is built from
        // isGranted each time the lambda runs on true, and its permission string must match the
        // predicate's.
        return ObservableGroup.of(appsGroup.getMembership()
                .switchMap(unsafeApps -> unsafeApps
                        ? Observable.combineLatest(
                                state.asObservable().map(s -> (s.isMonitoringEnabled() && s.isQuarantineEnabled())),
                                checks.startWith(new PermissionRecord("android.permission.READ_EXTERNAL_STORAGE", context.isGranted("android.permission.READ_EXTERNAL_STORAGE")))
                                .filter(record -> record.getPermission().equals("android.permission.READ_EXTERNAL_STORAGE"))
                                .map(PermissionRecord::getDenied),
                                (scheduledEventsIsEnabled, storagePermissionNotGranted) -> (scheduledEventsIsEnabled && storagePermissionNotGranted))
                                .distinctUntilChanged()
                        : Observable.just(false)));

    }

    /**
     * Follows anyUnsafeApp: while it is true, the result mirrors restful, and on false it emits a
     * single false. switchMap drops the previous inner stream at each change. Example: unsafe true
     * and restful true give true; if unsafe then turns false, the result emits false even while
     * restful stays true.
     */
    GroupMembership combineWith(
            GroupMembership anyUnsafeApp,
            GroupMembership restful) {
        return ObservableGroup.of(
               anyUnsafeApp.getMembership()
                .switchMap(unsafe -> unsafe ? restful.getMembership() : Observable.just(false)));
    }

    /**
     * Returns the resolver unchanged. This compiles only because AccountTypeResolver is assignable
     * to AccountTypeMapper.
     */
    AccountTypeMapper toAccount(AccountTypeResolver accountTypeMapper) {
        return accountTypeMapper;
    }
}
