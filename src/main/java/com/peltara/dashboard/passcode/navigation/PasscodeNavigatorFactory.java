/*
 * Supplies the PasscodeInfoNavigator by pulling a Context from the provider and asking the
 * module's createNavigator for a navigator bound to it. provideNavigator checks the result, so a
 * null from the module fails here with NullPointerException and the given message instead of later
 * at a call site.
 */
package com.peltara.dashboard.passcode.navigation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasscodeNavigatorFactory implements Factory<PasscodeInfoNavigator> {
  private final PasscodeNavigatorModule module;
  private final Provider<Context> contextProvider;

  public PasscodeNavigatorFactory(
      PasscodeNavigatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasscodeInfoNavigator get() {
    // The Context is fetched on every get, so each navigator wraps the context that is current at
    // that moment.
    return provideNavigator(module, contextProvider.get());
  }

  public static PasscodeNavigatorFactory create(
      PasscodeNavigatorModule module, Provider<Context> contextProvider) {
    return new PasscodeNavigatorFactory(module, contextProvider);
  }

  public static PasscodeInfoNavigator provideNavigator(
      PasscodeNavigatorModule module, Context context) {
    return Preconditions.checkNotNull(
        module.createNavigator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
