/*
 * Persists account and activation state across two SharedPreferences sets plus a SecureStore for
 * profile fields, and exposes it as an AccountSettings snapshot. Reads go through getSettings,
 * which loads the snapshot once with loadAccount and caches it under the instance lock.
 * updateSettings treats every null field of its argument as "leave unchanged", writes the rest,
 * reloads the snapshot and pushes it to accountSubject only when it differs from the previous one.
 * applyRegistrationResponse and updateRegistrationState build partial AccountSettings and route
 * them through updateSettings, so all of their writes share that path.
 */
package com.peltara.plugin.account.internal.accounts;

import android.content.SharedPreferences;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettings.AccountActivationState;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.FeatureFetcher;
import com.peltara.account.features.UserSettings;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func0;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maintains persisted information related to the user's account state.
 *
 */
public class AccountPreferencesStore implements AccountSettingsProvider, ApplicationOnCreateListener {

    private final Logger logger = LoggerFactory.getLogger(AccountPreferencesStore.class);

    private final SharedPreferences accountPreferences;
    private final SharedPreferences activationPreferences;
    private final SecureStore profileStore;
    private final FeatureFetcher guidResolver;

    /**
     * Carries each changed snapshot to observers; it keeps no current value, so observeSettings
     * prepends the current snapshot for each new subscriber.
     */
    private final rx.subjects.PublishSubject<AccountSettings> accountSubject = rx.subjects.PublishSubject.create();
    /**
     * Filled lazily by getSettings and replaced by updateSettings; every access is guarded by
     * synchronizing on this.
     */
    private AccountSettings cachedAccount;

    /**
     * Wraps the account preferences in a new SecureStore with a StringCipher for the profile
     * fields; the package-private constructor below accepts a ready SecureStore instead.
     */
    public AccountPreferencesStore(SharedPreferences accountPreferences,
            SharedPreferences activationPreferences, FeatureFetcher accountResolver) {
        this(accountPreferences, activationPreferences, accountResolver,
                new SecureStore(accountPreferences, new StringCipher()));
    }

    AccountPreferencesStore(SharedPreferences accountPreferences,
            SharedPreferences activationPreferences, FeatureFetcher guidResolver,
            SecureStore profileStore) {
        this.accountPreferences = accountPreferences;
        this.activationPreferences = activationPreferences;
        this.profileStore = profileStore;
        this.guidResolver = guidResolver;
    }

    @Override
    public void onCreate() {
        // Publishes the snapshot at startup, loading it first if nothing has read it yet; only
        // subscribers already attached to the subject receive this emission.
        accountSubject.onNext(getSettings());
    }

    /**
     * Builds a snapshot purely from stored values, using a default wherever a key is absent: a
     * null guid, empty strings, false flags and the integer default for the trial length. Called
     * only while holding the lock, from getSettings and updateSettings.
     */
    private AccountSettings loadAccount() {
        AccountSettings.Builder builder = AccountSettings.builder();
        builder.setAccountGuid(accountPreferences.getString("account_guid", null));
        builder.setAccountType(AccountType.fromState(accountPreferences.getString("state", "")));
        builder.setPreviousAccountType(accountPreferences.getString("prior_state", ""));
        builder.setExpirationDate(getPremiumExpiry());
        // Falls back to the current expiry when no earlier one has been recorded, so previous and
        // current expiry are equal until the expiry changes once.
        builder.setPreviousExpirationDate(
                accountPreferences.getString("LastPremiumExpiry", getPremiumExpiry()));
        builder.setEmailVerified(profileStore.getValueOrDefault("email_verified", ""));
        builder.setEmail(profileStore.getValueOrDefault("email_address", ""));
        builder.setSupportNote(profileStore.getValueOrDefault("photo", ""));
        builder.setSupportCode(profileStore.getValueOrDefault("name", ""));
        builder.setCompletedTrial(accountPreferences.getBoolean("trial_used", false));
        builder.setTrialLengthSeconds(accountPreferences.getInt("trial_length", 1209600));

        builder.setActivated(activationPreferences.getBoolean("UserActivated", false));

        // The device state is stored as text, written with toString in updateSettings, and turned
        // back into a value here through fromLabel.
        AccountActivationState deviceState =
                AccountActivationState.fromLabel(
                        activationPreferences.getString("device_state_info", ""));
        builder.setDeviceState(deviceState);
        builder.setRegistrationState(getRegistrationState());
        builder.setHasStartedActivatingPremium(activationPreferences.getBoolean(
                "has_started_activating_premium", false));
        builder.setHasStartedActivatingPremiumPlus(activationPreferences.getBoolean(
                "has_started_activating_premium_plus", false));
        builder.setLegacyFlag(accountPreferences.getBoolean("legacy_account", false));
        builder.setBackupEnabled(accountPreferences.getBoolean("backup_enabled", false));

        return builder.build();
    }

    private String getPremiumExpiry() {
        return accountPreferences.getString("premium_expiry", "");
    }

    @Override
    public Observable<AccountSettings> observeSettings() {
        // Each subscriber first gets the snapshot current at its own subscribe time, because defer
        // calls getSettings per subscription rather than once when this method runs, and then
        // every later change pushed through accountSubject.
        return accountSubject.startWith(Observable.defer(new Func0<Observable<AccountSettings>>() {
            @Override
            public Observable<AccountSettings> call() {
                return Observable.just(getSettings());
            }
        }));
    }

    @Override
    public AccountSettings getSettings() {
        // Synchronized so concurrent first reads load only once; the lock is reentrant, so
        // updateSettings can call this while already holding it.
        synchronized (this) {
            if (cachedAccount == null) {
                cachedAccount = loadAccount();
            }
            return cachedAccount;
        }
    }

    /**
     * Sends a snapshot whose only set field is the registration state, so updateSettings writes
     * just the registration_state key and leaves everything else as stored.
     */
    public void updateRegistrationState(RegistrationState registrationState) {
        AccountSettings.Builder builder = AccountSettings.builder();
        builder.setRegistrationState(registrationState);
        updateSettings(builder.build());
    }

    @Override
    public void updateSettings(AccountSettings newSettings) {
        // Both snapshots are captured inside the lock so the comparison below uses a consistent
        // pair, while the subject is notified only after the lock is released.
        AccountSettings prevSettings;
        AccountSettings account;
        synchronized (this) {
            prevSettings = getSettings();

            if (newSettings.getAccountGuid() != null) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, which is why the loadAccount call at the end already sees every
                // value written here.
                accountPreferences.edit().putString("account_guid", newSettings.getAccountGuid())
                        .apply();
            }

            if (newSettings.getAccountType() != null) {
                // Moving from a paid to an unpaid type resets both activation-in-progress flags.
                // This runs before the explicit flags further down, so a value for either flag in
                // the same update overrides the reset.
                if (prevSettings.isPaid() && !newSettings.isPaid()) {
                    activationPreferences.edit().putBoolean("has_started_activating_premium", false)
                            .apply();
                    activationPreferences.edit()
                            .putBoolean("has_started_activating_premium_plus", false).apply();
                }
                String state = newSettings.getAccountType().getState();
                accountPreferences.edit().putString("state", state).apply();
            }

            if (newSettings.getPreviousAccountType() != null) {
                accountPreferences.edit().putString("prior_state", newSettings
                        .getPreviousAccountType()).apply();
            }

            if (newSettings.getExpirationDateString() != null) {
                String newExpiry = newSettings.getExpirationDateString();
                // Example: with "A" stored and "B" arriving, premium_expiry becomes "B" and
                // LastPremiumExpiry becomes "A"; sending "B" again leaves LastPremiumExpiry at
                // "A". If nothing was stored yet, the recorded old value is the empty string.
                String oldExpiry = accountPreferences.getString("premium_expiry", "");
                accountPreferences.edit().putString("premium_expiry", newExpiry).apply();

                if (!newExpiry.equals(oldExpiry)) {
                    accountPreferences.edit().putString("LastPremiumExpiry", oldExpiry).apply();
                }
            }

            // Profile fields go through profileStore instead of the plain preferences, under the
            // same keys loadAccount reads them from.
            if (newSettings.getEmailVerified() != null) {
                profileStore.putValueQuietly("email_verified", newSettings.getEmailVerified());
            }
            if (newSettings.getEmail() != null) {
                profileStore.putValueQuietly("email_address", newSettings.getEmail());
            }
            if (newSettings.getSupportNote() != null) {
                profileStore.putValueQuietly("photo", newSettings.getSupportNote());
            }
            if (newSettings.getSupportCode() != null) {
                profileStore.putValueQuietly("name", newSettings.getSupportCode());
            }

            if (newSettings.getCompletedTrial() != null) {
                accountPreferences.edit().putBoolean("trial_used", newSettings.getCompletedTrial())
                        .apply();
            }
            if (newSettings.getTrialLengthSeconds() != null) {
                accountPreferences.edit()
                        .putInt("trial_length", newSettings.getTrialLengthSeconds()).apply();
            }

            if (newSettings.getActivated() != null) {
                activationPreferences.edit().putBoolean("UserActivated",
                        newSettings.getActivated()).apply();
            }
            if (newSettings.getDeviceState() != null) {
                activationPreferences.edit().putString("device_state_info",
                        newSettings.getDeviceState().toString()).apply();
            }
            if (newSettings.getHasStartedActivatingPremium() != null) {
                activationPreferences.edit().putBoolean("has_started_activating_premium", newSettings.getHasStartedActivatingPremium()).apply();
            }
            if (newSettings.getHasStartedActivatingPremiumPlus() != null) {
                activationPreferences.edit().putBoolean("has_started_activating_premium_plus", newSettings.getHasStartedActivatingPremiumPlus()).apply();
            }

            if (newSettings.getLegacyFlag() != null) {
                accountPreferences.edit().putBoolean("legacy_account", newSettings.getLegacyFlag())
                        .apply();
            }
            if (newSettings.isBackupEnabled() != null) {
                accountPreferences.edit().putBoolean("backup_enabled", newSettings.isBackupEnabled())
                        .apply();
            }

            if (newSettings.getRegistrationState() != null) {
                accountPreferences.edit().putString("registration_state",
                        newSettings.getRegistrationState().toString()).apply();
            }

            // Rereads everything from storage rather than merging newSettings into the cache, so
            // the cache matches exactly what is stored, including the reset flags and
            // LastPremiumExpiry.
            account = loadAccount();
            cachedAccount = account;
        }
        // Observers are skipped when nothing changed, for example when an update repeats the
        // stored values; this relies on AccountSettings.equals.
        if (!prevSettings.equals(account)) {
            accountSubject.onNext(account);
        }
    }

    /**
     * Flag set by markSettingsMigrated; false until that has run against these preferences.
     */
    public boolean isSettingsMigrated() {
        return accountPreferences.getBoolean("settings_migrated", false);
    }

    RegistrationState getRegistrationState() {
        // A missing key yields an empty name, which is passed to fromName as it is.
        String state = accountPreferences.getString("registration_state", "");
        return RegistrationState.fromName(state);

    }

    /**
     * Turns a registration response into a partial update and applies it through updateSettings,
     * which stores it and notifies observers on change.
     */
    public void applyRegistrationResponse(UserSettings response) {
        AccountSettings.Builder accountBuilder = AccountSettings.builder();
        String accountJson = response.getAccountJson();
        // Account JSON takes priority; the guid is handed to guidResolver to fill the builder only
        // when the JSON is empty, and if both are empty no account fields are set.
        if (!StringUtils.isEmpty(accountJson)) {
            parseAccountJson(accountBuilder, accountJson);
        } else if (!StringUtils.isEmpty(response.getAccountGuid())) {
            guidResolver.fillAccountInfo(response.getAccountGuid(), accountBuilder);
        }

        // Set whatever the account source: a registration always marks the user activated and
        // records the legacy flag and device state.
        accountBuilder.setActivated(Boolean.TRUE);
        accountBuilder.setLegacyFlag(response.isLegacyAccount());

        AccountActivationState deviceState = AccountActivationState.fromLabel(response.getActivationLabel());
        accountBuilder.setDeviceState(deviceState);

        updateSettings(accountBuilder.build());
    }

    /**
     * Fills account type, trial used, expiry and trial length from the JSON; each field is read in
     * its own try, so one missing key leaves only that field unset.
     */
    private void parseAccountJson(AccountSettings.Builder accountBuilder, String accountJson) {
        JSONObject accountObject = null;
        try {
            // If the text is not valid JSON, accountObject stays null and the remaining fields are
            // skipped; if only "state" is missing, the object exists and the other fields are
            // still read.
            accountObject = new JSONObject(accountJson);
            accountBuilder.setAccountType(AccountType.fromState(accountObject.getString("state")));
        } catch (JSONException e) {
            logger.error("Couldn't parse account state from registration response.");
        }

        if (accountObject != null) {
            try {
                accountBuilder.setCompletedTrial(accountObject.getBoolean("trial_used"));
            } catch (JSONException e) {
                logger.error("Couldn't get trial completed.", e);
            }
            try {
                // The expiry is read from the "state_expiry" key of the response but stored under
                // premium_expiry by updateSettings.
                accountBuilder.setExpirationDate(accountObject.getString("state_expiry"));
            } catch (JSONException e) {
                logger.info("Couldn't get premium expiry.", e);
            }
            try {
                accountBuilder.setTrialLengthSeconds(accountObject.getInt("trial_length"));
            } catch (JSONException e) {
                logger.info("Couldn't get trial length.", e);
            }
        }
    }

    /**
     * Written directly rather than through updateSettings; loadAccount never reads this key, so
     * setting it changes no snapshot and notifies no one.
     */
    public void markSettingsMigrated() {
        accountPreferences.edit().putBoolean("settings_migrated", true).apply();
    }
}
