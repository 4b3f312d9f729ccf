/*
 * Dagger module for the account plugin. It exposes the account preference store under two
 * interfaces, opens the "account" SharedPreferences file, and builds the observable that passes
 * each UserSettings update to the key, token, preference and GUID stores.
 */
package com.peltara.plugin.account.internal.accounts;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.provider.settings.AttributeSource;
import com.peltara.account.features.AccountSettingsMapProvider;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.account.features.TokenHolder;
import com.peltara.account.features.UserSettings;
import com.peltara.plugin.account.internal.enterprise.EnterpriseGuidStore;
import com.peltara.plugin.account.internal.guid.SecureDeviceGuidStore;
import com.peltara.plugin.account.internal.keyinfo.KeyInfoManager;

public class AccountModule {
    // Every account update is handed to the key, token and id stores before it is published.
    public rx.Observable<UserSettings> buildAccountObservable(rx.subjects.PublishSubject<UserSettings> settingsSubject, KeyInfoManager keyManager, final TokenHolder tokenHolder, final AccountPreferencesStore prefs, final SecureDeviceGuidStore deviceStore, final EnterpriseGuidStore store, rx.Scheduler ioScheduler) {
        // doOnNext runs once per subscriber for each item, so two subscribers make every store
        // handle the update twice. subscribeOn only moves the subscribe call onto ioScheduler. The
        // PublishSubject still delivers items on whichever thread calls its onNext, and a
        // subscriber misses items emitted before it subscribed.
        return settingsSubject.doOnNext((rx.functions.Action1<UserSettings>) accountData -> {
            keyManager.storeAccountKeys(accountData);
            tokenHolder.setToken(accountData.getToken());
            prefs.applyRegistrationResponse(accountData);
            deviceStore.setGuid(accountData.getDeviceGuid());
            store.setGuid(accountData.getEnterpriseGuid());
        }).subscribeOn(ioScheduler);
    }

    AccountSettingsProvider bindAccount(AccountPreferencesStore prefs) {
        // The store itself serves as the AccountSettingsProvider, with no wrapper around it.
        return prefs;
    }

    /**
     * The mode is Context.MODE_PRIVATE, and the file is "account".
     */
    public SharedPreferences provideAccountPreferences(Application app) {
        // Android returns one SharedPreferences instance per file name within a process, so every
        // caller of this method shares the same object and its edits.
        return app.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    AttributeSource bindAccountState(AccountSettingsMapProvider state) {
        return state;
    }
}
