/*
 * Supplies account attributes through the AttributeSource contract. getAttributes reads the
 * current AccountSettings from AccountPreferencesStore and derives a plan name from the account
 * type and three Pro Plus memberships. It also replaces the account GUID with the result of
 * DigestUtil.digest, and reads the trial entry date from SharedPreferences, storing it first if
 * needed. flush emits whenever the settings stream or the Pro Plus membership stream emits.
 */
package com.peltara.account.features;

import android.content.SharedPreferences;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.app.membership.GroupMembership;
import com.peltara.clock.util.DigestUtil;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * An {@link AttributeSource} that provides account related attributes.
 */
public class AccountSettingsMapProvider implements AttributeSource {
    private final AccountPreferencesStore accountManager;
    private final AccountSettingsProvider settingsProvider;
    private final SharedPreferences preferences;
    private final GroupMembership proPlusFlag;
    private final GroupMembership proPlusTrialFlag;
    private final GroupMembership proPlusDiscountFlag;

    /**
     * Constructs {@link AccountSettingsMapProvider}.
     *
     * @param accountManager      Account manager.
     * @param settingsProvider    Settings provider.
     * @param preferences         Shared preferences with settings.
     * @param proPlusFlag         Pro Plus flag.
     * @param proPlusTrialFlag    Pro Plus Trial flag.
     * @param proPlusDiscountFlag Pro Plus flag with discount.
     */
    public AccountSettingsMapProvider(AccountPreferencesStore accountManager, AccountSettingsProvider settingsProvider,
                                       SharedPreferences preferences, GroupMembership proPlusFlag, GroupMembership proPlusTrialFlag,
                                       GroupMembership proPlusDiscountFlag) {
        this.accountManager = accountManager;
        this.settingsProvider = settingsProvider;
        this.preferences = preferences;
        this.proPlusFlag = proPlusFlag;
        this.proPlusTrialFlag = proPlusTrialFlag;
        this.proPlusDiscountFlag = proPlusDiscountFlag;
    }

    /**
     * A map built from the current account settings and the stored trial entry date.
     */
    @Override
    public Map<Attribute, Object> getAttributes() {
        // A new HashMap is built on each call, so every call returns a separate map.
        Map<Attribute, Object> accountStateMap = new HashMap<>();
        AccountSettings accountSettings = accountManager.getSettings();
        // REGISTERED takes the activated flag, not the registration state.
        accountStateMap.put(Attribute.REGISTERED, accountSettings.getActivated());
        accountStateMap.put(Attribute.ACCOUNT_STATE, resolvePlanName(accountSettings.getAccountType(), proPlusFlag.isMember()));
        accountStateMap.put(Attribute.HAD_TRIAL, accountSettings.getCompletedTrial());
        accountStateMap.put(Attribute.EMAIL, accountSettings.getEmail());
        accountStateMap.put(Attribute.ACCOUNT_GUID, toDisplayName(accountSettings.getAccountGuid()));
        // getState() is called on the type directly, so this line requires a non-null account
        // type, although resolvePlanName accepts null.
        accountStateMap.put(Attribute.TRIAL_ENTRY_DATE, getTrialEntryDate(accountSettings.getAccountType().getState()));

        return accountStateMap;
    }

    /**
     * Combines the account settings and the Pro Plus membership streams.
     *
     * @return Observable that signals changes of the account data.
     */
    @Override
    public Observable<Void> flush() {
        // combineLatest emits nothing until both streams have emitted at least once, then emits on
        // every later emission of either stream. The values are dropped, and each signal is a null
        // Void. Changes to the trial or discount memberships alone do not trigger it.
        return Observable.combineLatest(
                settingsProvider.observeSettings(),
                proPlusFlag.getMembership(),
                (settings, membership) -> (Void) null);
    }

    /**
     * Returns the stored TrialEntryDate, or "unknown" if none is stored. The first call that finds
     * nothing stored while the type is trial stores the current time in the pattern
     * yyyy-MM-dd'T'HH:mm:ss.SSSZ. Once stored, that value is returned on every later call whatever
     * the type. A non-trial account with nothing stored keeps getting "unknown".
     */
    private String getTrialEntryDate(String accountType) {
        String defaultTime = preferences.getString("TrialEntryDate", "unknown");
        if (defaultTime.equals("unknown") && accountType.equals("trial")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            defaultTime = sdf.format(new Date());
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so the next call already sees the stored value.
            preferences.edit().putString("TrialEntryDate", defaultTime).apply();
        }
        return defaultTime;
    }

    /**
     * The checks run in order, so a Plus member who is in both the trial and discount groups gets
     * pro_plus_trial. Without Plus, the type's state string is returned, so GRACE gives grace and
     * a null type gives unknown. hasPlus is unboxed, so it must not be null.
     */
    private String resolvePlanName(AccountSettings.AccountType accountType, Boolean hasPlus) {
        if (hasPlus && proPlusTrialFlag.isMember()) {
            return "pro_plus_trial";
        } else if (hasPlus && proPlusDiscountFlag.isMember()) {
            return "pro_plus_discount";
        } else if (hasPlus) {
            return "pro_plus";
        } else {
            return (accountType != null) ? accountType.getState() : "unknown";
        }
    }

    /**
     * Null gives "unknown"; any other value, including "", is passed to DigestUtil.digest.
     */
    private String toDisplayName(String accountGuid) {
        if (accountGuid == null) {
            return "unknown";
        }
        return DigestUtil.digest(accountGuid);
    }
}
