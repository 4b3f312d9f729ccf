/*
 * Dagger factory that assembles an AccountUnregistrar from twelve providers. The providers are
 * stored unchanged at construction and resolved only in get(), each call to which builds a new
 * unregistrar from the values the providers return at that moment, so any sharing of instances
 * depends on the providers themselves. The constructor and create() take the same twelve providers
 * in the same order.
 */
package com.peltara.plugin.account.internal.unregister;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.evsaza.di.CommandCallback;
import com.peltara.account.features.FeatureCache;
import com.peltara.account.features.TokenHolder;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.push.PushRegistrationCallbacks;
import com.peltara.task.scheduler.PendingWorkProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class AccountUnregistrarFactory implements Factory<AccountUnregistrar> {
  private final Provider<Application> applicationProvider;
  /**
   * Supplies the observable whose emissions start an unregister.
   */
  private final Provider<Observable<Void>> triggerProvider;
  private final Provider<FeatureCache> registryProvider;
  private final Provider<AccountPreferencesStore> accountPreferencesStoreProvider;
  private final Provider<TokenHolder> tokenStoreProvider;
  /**
   * The two SharedPreferences providers are told apart only by position: this one feeds the
   * account preferences parameter and the next one the activation preferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<SharedPreferences> secondaryPreferencesProvider;
  /**
   * Supplies the PendingWorkProvider whose work is cleared on unregister.
   */
  private final Provider<PendingWorkProvider> registrationProvider;
  private final Provider<CommandCallback> reportingProvider;
  private final Provider<PushRegistrationCallbacks> cacheProvider;
  private final Provider<Scheduler> schedulerProvider;
  /**
   * Supplies the cleaner for the persisted_requests table; how it is built is up to whatever binds
   * this provider.
   */
  private final Provider<AccountUnregistrar.PersistedRequestsCleaner> cleanerProvider;

  public AccountUnregistrarFactory(
      Provider<Application> applicationProvider,
      Provider<Observable<Void>> triggerProvider,
      Provider<FeatureCache> registryProvider,
      Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
      Provider<TokenHolder> tokenStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider,
      Provider<PendingWorkProvider> registrationProvider,
      Provider<CommandCallback> reportingProvider,
      Provider<PushRegistrationCallbacks> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountUnregistrar.PersistedRequestsCleaner> cleanerProvider) {
    this.applicationProvider = applicationProvider;
    this.triggerProvider = triggerProvider;
    this.registryProvider = registryProvider;
    this.accountPreferencesStoreProvider = accountPreferencesStoreProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
    this.registrationProvider = registrationProvider;
    this.reportingProvider = reportingProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.cleanerProvider = cleanerProvider;
  }

  @Override
  public AccountUnregistrar get() {
    // Arguments follow the AccountUnregistrar constructor order exactly; swapping the two
    // preference providers here would still compile, since both have the same type, yet would wire
    // account and activation preferences the wrong way round.
    return new AccountUnregistrar(
        applicationProvider.get(),
        triggerProvider.get(),
        registryProvider.get(),
        accountPreferencesStoreProvider.get(),
        tokenStoreProvider.get(),
        preferencesProvider.get(),
        secondaryPreferencesProvider.get(),
        registrationProvider.get(),
        reportingProvider.get(),
        cacheProvider.get(),
        schedulerProvider.get(),
        cleanerProvider.get());
  }

  /**
   * Static entry point that forwards all twelve providers unchanged to the constructor.
   */
  public static AccountUnregistrarFactory create(
      Provider<Application> applicationProvider,
      Provider<Observable<Void>> triggerProvider,
      Provider<FeatureCache> registryProvider,
      Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
      Provider<TokenHolder> tokenStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider,
      Provider<PendingWorkProvider> registrationProvider,
      Provider<CommandCallback> reportingProvider,
      Provider<PushRegistrationCallbacks> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AccountUnregistrar.PersistedRequestsCleaner> cleanerProvider) {
    return new AccountUnregistrarFactory(
        applicationProvider,
        triggerProvider,
        registryProvider,
        accountPreferencesStoreProvider,
        tokenStoreProvider,
        preferencesProvider,
        secondaryPreferencesProvider,
        registrationProvider,
        reportingProvider,
        cacheProvider,
        schedulerProvider,
        cleanerProvider);
  }
}
