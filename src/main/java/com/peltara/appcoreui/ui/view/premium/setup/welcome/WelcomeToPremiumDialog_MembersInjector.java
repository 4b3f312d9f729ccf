/*
 * Fills the presenter field of a WelcomeToPremiumDialog from a provider. Run it through
 * injectMembers before the dialog uses its presenter.
 */
package com.peltara.appcoreui.ui.view.premium.setup.welcome;

import com.peltara.premium.setup.impl.PremiumSetupPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeToPremiumDialog_MembersInjector implements MembersInjector<WelcomeToPremiumDialog> {
  private final Provider<PremiumSetupPresenter> presenterProvider;

  public WelcomeToPremiumDialog_MembersInjector(Provider<PremiumSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WelcomeToPremiumDialog instance) {
    // The provider is asked on each call, so injecting twice may give the dialog a different
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WelcomeToPremiumDialog instance, PremiumSetupPresenter presenter) {
    // Direct field assignment, which needs presenter to be visible from this package.
    instance.presenter = presenter;
  }
}
