package com.peltara.breachreportuiview.details;

import com.peltara.screens.breach.BreachReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreachReportDetailsActivity_MembersInjector implements MembersInjector<BreachReportDetailsActivity> {
  private final Provider<BreachReportPresenter> presenterProvider;

  public BreachReportDetailsActivity_MembersInjector(Provider<BreachReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BreachReportDetailsActivity> create(Provider<BreachReportPresenter> presenterProvider) {
    return new BreachReportDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BreachReportDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BreachReportDetailsActivity instance, BreachReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
