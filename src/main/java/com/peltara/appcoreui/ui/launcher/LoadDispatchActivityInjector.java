/*
 * Member injector that fills LoadDispatchActivity.presenter from a Presenter provider.
 * injectMembers asks the provider once per call, and the static injectPresenter sets the field
 * from a presenter obtained elsewhere.
 */
package com.peltara.appcoreui.ui.launcher;

import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoadDispatchActivityInjector implements MembersInjector<LoadDispatchActivity> {
  @Override public void injectMembers(LoadDispatchActivity instance) {
  
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<Presenter> presenterProvider;

  public LoadDispatchActivityInjector(Provider<Presenter> presenterProvider) {
  
      this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(LoadDispatchActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
