/*
 * Creates a SecuritySettingsPresenter for injection from providers of the interactor, the section
 * and the Rx scheduler. Each get() resolves all three and returns a new presenter whose
 * subscription set starts empty. The presenter constructor is package-private, so code outside
 * this package cannot call it directly and goes through a factory such as this one.
 */
package com.peltara.y0.e0.n.u.security;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class SecuritySettingsPresenterFactory implements Factory<SecuritySettingsPresenter> {
  private final Provider<SecuritySettingsInteractor> interactorProvider;

  private final Provider<SecuritySettingsSection> modelProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SecuritySettingsPresenterFactory(Provider<SecuritySettingsInteractor> interactorProvider,
      Provider<SecuritySettingsSection> modelProvider, Provider<Scheduler> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.modelProvider = modelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SecuritySettingsPresenter get() {
    // The scheduler resolved here is the one on which every flag callback of this presenter is
    // observed.
    return new SecuritySettingsPresenter(interactorProvider.get(), modelProvider.get(), schedulerProvider.get());
  }

  public static SecuritySettingsPresenterFactory create(
      Provider<SecuritySettingsInteractor> interactorProvider,
      Provider<SecuritySettingsSection> modelProvider, Provider<Scheduler> schedulerProvider) {
    return new SecuritySettingsPresenterFactory(interactorProvider, modelProvider, schedulerProvider);
  }
}
