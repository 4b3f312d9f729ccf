package com.peltara.plugin.ui.common.presentation.launch;

import com.peltara.plugin.ui.common.routing.MainRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Presenter_MembersInjector implements MembersInjector<Presenter> {
  private final Provider<MainRouter> routerProvider;

  public Presenter_MembersInjector(Provider<MainRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<Presenter> create(Provider<MainRouter> routerProvider) {
    return new Presenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(Presenter instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(Presenter instance, MainRouter router) {
    instance.router = router;
  }
}
