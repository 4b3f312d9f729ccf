/*
 * Dagger factory that creates a SecurityRoutePresenter from four providers. Each get() call reads
 * every provider again and returns a new presenter, so presenters share an Intent stream or store
 * only when the providers hand out the same instance.
 */
package com.peltara.threatinfo.ui;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class SecurityRoutePresenterFactory implements Factory<SecurityRoutePresenter> {
  private final Provider<SecurityRouter> routerProvider;
  private final Provider<Observable<Intent>> intentsProvider;
  private final Provider<SecurityRouteStore> storeProvider;
  private final Provider<Scheduler> schedulerProvider;

    public SecurityRoutePresenterFactory(
      Provider<SecurityRouter> routerProvider,
      Provider<Observable<Intent>> intentsProvider,
      Provider<SecurityRouteStore> storeProvider,
      Provider<Scheduler> schedulerProvider) {
    this.routerProvider = routerProvider;
    this.intentsProvider = intentsProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecurityRoutePresenter get() {
    return new SecurityRoutePresenter(routerProvider.get(), intentsProvider.get(), storeProvider.get(), schedulerProvider.get());
  }

    /**
     * Only stores the providers; none of them is queried until get() is called.
     */
    public static SecurityRoutePresenterFactory create(Provider<SecurityRouter> routerProvider, Provider<Observable<Intent>> intentsProvider, Provider<SecurityRouteStore> storeProvider, Provider<Scheduler> schedulerProvider) {
        return new SecurityRoutePresenterFactory(routerProvider, intentsProvider, storeProvider, schedulerProvider);
  }
}
