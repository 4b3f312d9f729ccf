/*
 * Dagger factory for the account-update Observable. The constructor keeps a module and seven
 * providers. get() resolves all of them and passes them to provideAccountObservable, which calls
 * AccountModule.buildAccountObservable and rejects a null result.
 */
package com.peltara.plugin.account.internal.accounts;

import com.peltara.account.features.TokenHolder;
import com.peltara.account.features.UserSettings;
import com.peltara.plugin.account.internal.enterprise.EnterpriseGuidStore;
import com.peltara.plugin.account.internal.guid.SecureDeviceGuidStore;
import com.peltara.plugin.account.internal.keyinfo.KeyInfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountObservableFactory implements Factory<rx.Observable<UserSettings>> {
    private final Provider<AccountPreferencesStore> accountProvider;
    private final Provider<SecureDeviceGuidStore> deviceProvider;
    private final Provider<EnterpriseGuidStore> storeProvider;
    private final Provider<KeyInfoManager> keyInfoProvider;
    private final AccountModule module;
    private final Provider<rx.Scheduler> schedulerProvider;
    private final Provider<rx.subjects.PublishSubject<UserSettings>> subjectProvider;
    private final Provider<TokenHolder> tokenProvider;

    /**
     * The numbered providers follow the module method's order: subject, key manager, token holder,
     * preference store, device GUID store, enterprise GUID store, scheduler.
     */
    public AccountObservableFactory(AccountModule accountModule, Provider<rx.subjects.PublishSubject<UserSettings>> provider, Provider<KeyInfoManager> provider2, Provider<TokenHolder> provider3, Provider<AccountPreferencesStore> provider4, Provider<SecureDeviceGuidStore> provider5, Provider<EnterpriseGuidStore> provider6, Provider<rx.Scheduler> provider7) {
        this.module = accountModule;
        this.subjectProvider = provider;
        this.keyInfoProvider = provider2;
        this.tokenProvider = provider3;
        this.accountProvider = provider4;
        this.deviceProvider = provider5;
        this.storeProvider = provider6;
        this.schedulerProvider = provider7;
    }

    @Override
    public rx.Observable<UserSettings> get() {
        // Every call resolves each provider again and builds a new doOnNext chain. If two calls
        // wrap the same subject, each subscribed chain runs the store updates for every item.
        return provideAccountObservable(this.module, this.subjectProvider.get(), this.keyInfoProvider.get(), this.tokenProvider.get(), this.accountProvider.get(), this.deviceProvider.get(), this.storeProvider.get(), this.schedulerProvider.get());
    }

    public static AccountObservableFactory create(AccountModule accountModule, Provider<rx.subjects.PublishSubject<UserSettings>> provider, Provider<KeyInfoManager> provider2, Provider<TokenHolder> provider3, Provider<AccountPreferencesStore> provider4, Provider<SecureDeviceGuidStore> provider5, Provider<EnterpriseGuidStore> provider6, Provider<rx.Scheduler> provider7) {
        return new AccountObservableFactory(accountModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static rx.Observable<UserSettings> provideAccountObservable(AccountModule accountModule, rx.subjects.PublishSubject<UserSettings> subject, KeyInfoManager keyInfoManager, TokenHolder tokenHolder, AccountPreferencesStore accountPreferencesStore, SecureDeviceGuidStore deviceGuidStore, EnterpriseGuidStore enterpriseGuidStore, rx.Scheduler scheduler) {
        rx.Observable<UserSettings> o = accountModule.buildAccountObservable(subject, keyInfoManager, tokenHolder, accountPreferencesStore, deviceGuidStore, enterpriseGuidStore, scheduler);
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so the failure surfaces here rather than at the first subscribe.
        Preconditions.checkNotNull(o, "Cannot return null from a non-@Nullable @Provides method");
        return o;
    }
}
