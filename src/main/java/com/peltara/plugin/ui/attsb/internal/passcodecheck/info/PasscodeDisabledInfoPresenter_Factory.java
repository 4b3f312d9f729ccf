/*
 * Dagger factory that builds a new PasscodeDisabledInfoPresenter on every get. It pulls each of
 * the seven dependencies from its provider at that moment.
 */
package com.peltara.plugin.ui.attsb.internal.passcodecheck.info;

import com.peltara.app.membership.GroupMembership;
import com.peltara.y0.riskyconfig.RiskyConfigSource;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class PasscodeDisabledInfoPresenter_Factory implements Factory<PasscodeDisabledInfoPresenter> {
  /**
   * Providers are stored unresolved, so nothing is built until get is called.
   */
  private final Provider<PasscodeDisabledInfoView> viewProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<RiskyConfigSource> riskyConfigSourceProvider;
  private final Provider<RelativeTimeFormatter> timeFormatterProvider;
  private final Provider<PasscodeDisabledInfoNavigator> navigatorProvider;
  private final Provider<GroupMembership> membershipProvider;

  public PasscodeDisabledInfoPresenter_Factory(Provider<PasscodeDisabledInfoView> viewProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<RiskyConfigSource> riskyConfigSourceProvider, Provider<RelativeTimeFormatter> timeFormatterProvider, Provider<PasscodeDisabledInfoNavigator> navigatorProvider, Provider<GroupMembership> membershipProvider) {  
    this.viewProvider = viewProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.riskyConfigSourceProvider = riskyConfigSourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.membershipProvider = membershipProvider;
  }

  @Override
  public PasscodeDisabledInfoPresenter get() {  
    // Argument order must match the presenter constructor, which takes the view first and the
    // navigator and membership last. The two Scheduler providers are told apart only by position,
    // so swapping them would still compile but would swap the threads the config is read and
    // delivered on.
    return new PasscodeDisabledInfoPresenter(viewProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get(), riskyConfigSourceProvider.get(), timeFormatterProvider.get(), navigatorProvider.get(), membershipProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static PasscodeDisabledInfoPresenter_Factory create(Provider<PasscodeDisabledInfoView> viewProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<RiskyConfigSource> riskyConfigSourceProvider, Provider<RelativeTimeFormatter> timeFormatterProvider, Provider<PasscodeDisabledInfoNavigator> navigatorProvider, Provider<GroupMembership> membershipProvider) {    
    return new PasscodeDisabledInfoPresenter_Factory(viewProvider, mainSchedulerProvider, ioSchedulerProvider, riskyConfigSourceProvider, timeFormatterProvider, navigatorProvider, membershipProvider);
  }
}
