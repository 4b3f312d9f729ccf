/*
 * Dagger members injector for TermsAcceptanceRequiredDialogActivity. It assigns three
 * package-visible fields of the activity from providers. The presenter is written first, then
 * termsViewModel, then analytics, each from its own provider.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view;

import com.peltara.attsb.provisioning.callback.ProvisioningView;
import com.peltara.plugin.ui.common.home.dialog.DialogPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TermsDialogActivityInjector implements MembersInjector<TermsAcceptanceRequiredDialogActivity> {
  @Override
  public void injectMembers(TermsAcceptanceRequiredDialogActivity instance) {
    // Each call pulls fresh values from the providers; assignment order follows these three lines.
    injectPresenter(instance, presenterProvider.get());
    injectTermsViewModel(instance, termsViewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  private final Provider<TermsDialogPresenter> presenterProvider;
  private final Provider<DialogPresenter> termsViewModelProvider;
  private final Provider<ProvisioningView> analyticsProvider;

  public TermsDialogActivityInjector(
      Provider<TermsDialogPresenter> presenterProvider,
      Provider<DialogPresenter> termsViewModelProvider,
      Provider<ProvisioningView> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.termsViewModelProvider = termsViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes an Object and casts it, so anything other than a TermsDialogPresenter fails with
   * ClassCastException at this point.
   */
  public static void injectPresenter(TermsAcceptanceRequiredDialogActivity instance, Object presenter) {
    instance.presenter = (TermsDialogPresenter) presenter;
  }

  /**
   * The field termsViewModel receives a DialogPresenter.
   */
  public static void injectTermsViewModel(TermsAcceptanceRequiredDialogActivity instance, DialogPresenter termsViewModel) {
    instance.termsViewModel = termsViewModel;
  }

  /**
   * The field analytics receives a ProvisioningView.
   */
  public static void injectAnalytics(TermsAcceptanceRequiredDialogActivity instance, ProvisioningView analytics) {
    instance.analytics = analytics;
  }
}
