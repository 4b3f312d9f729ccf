/*
 * Factory that builds a new AuthenticationResultNavigator on each get call, reading one value from
 * each of seven providers. Two of the providers share the GroupMembership type, so only their
 * position tells the carrier-agnostic check apart from the registration-enabled check. Swapping
 * them would compile and silently change which group controls which branch in resolve.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import com.peltara.app.membership.GroupMembership;
import com.peltara.modules.business.common.events.EventListener;
import com.peltara.attsn.ui.tracking.EventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthenticationResultNavigatorFactory implements Factory<AuthenticationResultNavigator> {
  /**
   * Feeds the carrier-agnostic check, which the navigator uses only in the fallback branch of its
   * switch.
   */
  private final Provider<GroupMembership> carrierAgnosticProvider;

  private final Provider<VoltePolicy> voltePolicyProvider;

  private final Provider<AuthenticationView> navigationViewProvider;

  private final Provider<EventTracker> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventListener> registrationStarterProvider;

  /**
   * Feeds the check that decides whether registration starts or onboarding falls back to the next
   * step.
   */
  private final Provider<GroupMembership> registrationEnabledProvider;

  public AuthenticationResultNavigatorFactory(
      Provider<GroupMembership> carrierAgnosticProvider,
      Provider<VoltePolicy> voltePolicyProvider,
      Provider<AuthenticationView> navigationViewProvider,
      Provider<EventTracker> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventListener> registrationStarterProvider,
      Provider<GroupMembership> registrationEnabledProvider) {
    this.carrierAgnosticProvider = carrierAgnosticProvider;
    this.voltePolicyProvider = voltePolicyProvider;
    this.navigationViewProvider = navigationViewProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.registrationStarterProvider = registrationStarterProvider;
    this.registrationEnabledProvider = registrationEnabledProvider;
  }

  @Override
  public AuthenticationResultNavigator get() {
    // Argument order must match the navigator's constructor: carrier-agnostic group first,
    // registration-enabled group last.
    return new AuthenticationResultNavigator(carrierAgnosticProvider.get(), voltePolicyProvider.get(), navigationViewProvider.get(), analyticsProvider.get(), errorHandlerProvider.get(), registrationStarterProvider.get(), registrationEnabledProvider.get());
  }

  /**
   * Static entry point that just stores the providers. No provider is read until get is called.
   */
  public static AuthenticationResultNavigatorFactory create(
      Provider<GroupMembership> carrierAgnosticProvider,
      Provider<VoltePolicy> voltePolicyProvider,
      Provider<AuthenticationView> navigationViewProvider,
      Provider<EventTracker> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventListener> registrationStarterProvider,
      Provider<GroupMembership> registrationEnabledProvider) {
    return new AuthenticationResultNavigatorFactory(carrierAgnosticProvider, voltePolicyProvider, navigationViewProvider, analyticsProvider, errorHandlerProvider, registrationStarterProvider, registrationEnabledProvider);
  }
}
