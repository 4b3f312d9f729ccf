/*
 * Supplies the "account" SharedPreferences for Dagger. It resolves the Application on each get()
 * and asks AccountModule.provideAccountPreferences to open the file, and it throws a
 * NullPointerException if the module returns null.
 */
package com.peltara.plugin.account.internal.accounts;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountPrefsFactory implements Factory<SharedPreferences> {
    private final Provider<Application> appProvider;
    private final AccountModule module;

    public AccountPrefsFactory(AccountModule accountModule, Provider<Application> provider) {
        this.module = accountModule;
        this.appProvider = provider;
    }

    @Override
    public SharedPreferences get() {
        // The Application is looked up on every call, but the same file name gives back the same
        // SharedPreferences instance, so repeated calls share state.
        return providePreferences(this.module, this.appProvider.get());
    }

    public static AccountPrefsFactory create(AccountModule accountModule, Provider<Application> provider) {
        return new AccountPrefsFactory(accountModule, provider);
    }

    public static SharedPreferences providePreferences(AccountModule accountModule, Application app) {
        SharedPreferences p = accountModule.provideAccountPreferences(app);
        Preconditions.checkNotNull(p, "Cannot return null from a non-@Nullable @Provides method");
        return p;
    }
}
