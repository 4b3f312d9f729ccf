/*
 * Wipes the user's local account state whenever the injected trigger emits. onCreate subscribes to
 * the trigger on the given scheduler, and each emission runs unregisterUser, which clears both
 * preference sets and the persisted_requests table, empties the feature cache, marks the account
 * store as not activated, drops the token, clears pending work, stops reporting and signals token
 * expiry to the push callbacks. Nothing happens until onCreate has been called.
 */
package com.peltara.plugin.account.internal.unregister;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.evsaza.di.CommandCallback;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.FeatureCache;
import com.peltara.account.features.TokenHolder;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.persistentqueue.internal.storage.DatabaseHelper;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.push.PushRegistrationCallbacks;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.PendingWorkProvider;

import java.util.Collections;

import rx.Observable;
import rx.Scheduler;

public class AccountUnregistrar implements ApplicationOnCreateListener {
    private final Logger logger = LoggerFactory.getLogger(AccountUnregistrar.class);

    private final Observable<Void> unregisterTrigger;
    private final FeatureCache registry;
    private final AccountPreferencesStore accountSettings;
    private final TokenHolder tokenStore;
    private final SharedPreferences accountPreferences;
    private final SharedPreferences activationPreferences;
    private final PendingWorkProvider pendingWorkProvider;
    private final CommandCallback reportingStore;
    private final PushRegistrationCallbacks cacheStore;
    private final Scheduler scheduler;
    private PersistedRequestsCleaner cleaner;

    public AccountUnregistrar(Application application, Observable<Void> unregisterTrigger,
            FeatureCache registry,
            AccountPreferencesStore accountSettings,
            TokenHolder tokenStore,
            SharedPreferences accountPreferences,
            SharedPreferences activationPreferences, PendingWorkProvider pendingWorkProvider,
            CommandCallback reportingStore, PushRegistrationCallbacks cacheStore,
            Scheduler scheduler, PersistedRequestsCleaner cleaner) {
        this.unregisterTrigger = unregisterTrigger;
        this.registry = registry;
        this.accountSettings = accountSettings;
        this.tokenStore = tokenStore;
        this.accountPreferences = accountPreferences;
        this.activationPreferences = activationPreferences;
        this.pendingWorkProvider = pendingWorkProvider;
        this.reportingStore = reportingStore;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
        this.cleaner = cleaner;
    }

    /**
     * Steps run in order on the scheduler thread for every trigger emission.
     */
    private void unregisterUser() {
        logger.info("Unregister the user");
        activationPreferences.edit().clear().apply();
        accountPreferences.edit().clear().apply();
        cleaner.clearPersistedRequests();
        
        registry.saveFeatures(Collections.emptySet());

        // updateSettings is the only path that replaces the store's cached snapshot and notifies
        // its observers, so calling it after the preferences are cleared is what refreshes them;
        // only the activated flag is set explicitly.
        AccountSettings.Builder builder = AccountSettings.builder();
        builder.setActivated(false);
        accountSettings.updateSettings(builder.build());
        tokenStore.setToken(null);

        // pendingWorkProvider.get() is called on each unregister, so the work source is obtained
        // at that moment rather than at construction.
        pendingWorkProvider.get().clearPendingWork();
        reportingStore.stop();
        cacheStore.onTokenExpired();
    }

    @Override
    public void onCreate() {
        // Each emission starts a full unregister and its value is ignored, so repeated emissions
        // repeat the whole wipe.
        unregisterTrigger.observeOn(scheduler).subscribe(ignored -> {
            unregisterUser();
        });
    }

    /**
     * Deletes the queued requests kept in the shared database; AccountUnregistrar reaches that
     * database only through this injected object.
     */
    static class PersistedRequestsCleaner {

        private Context context;

        PersistedRequestsCleaner(Application application) {
            this.context = application;
        }

        void clearPersistedRequests() {
            // A null where clause makes delete remove every row of the table.
            DatabaseHelper.getInstance(context).getWritableDatabase().delete("persisted_requests", null, null);
        }
    }
}
