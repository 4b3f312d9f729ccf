package com.att.wifivpn.application;

import com.peltara.security.passcode.check.PasscodeChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBWithDFactory implements Factory<com.peltara.core.flags.FeatureFlag> {
  private final AppModule component;

  private final Provider<PasscodeChecker> checkerProvider;

  public ProvideBWithDFactory(AppModule component, Provider<PasscodeChecker> checkerProvider) {
    this.component = component;
    this.checkerProvider = checkerProvider;
  }

  public static ProvideBWithDFactory create(AppModule component, Provider<PasscodeChecker> checkerProvider) {
    return new ProvideBWithDFactory(component, checkerProvider);
  }

  /**
   * The module builds the flag from the given PasscodeChecker. A null flag throws
   * NullPointerException instead of being bound.
   */
  public static com.peltara.core.flags.FeatureFlag provideBWithD(AppModule component, PasscodeChecker checker) {
    com.peltara.core.flags.FeatureFlag instance = component.providePasscodeCheckFlag(checker);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  @Override
  public com.peltara.core.flags.FeatureFlag get() {
    // A checker is resolved on each call, before the module builds the flag.
    return provideBWithD(component, checkerProvider.get());
  }
}
