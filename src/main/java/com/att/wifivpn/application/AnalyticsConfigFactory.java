/*
 * Supplies the VerificationCodeSender from AppModule.provideNullOtaHandler, which answers any
 * input with a single null; the static method can be called without a factory instance.
 */
package com.att.wifivpn.application;

import com.peltara.twilio.auth.VerificationCodeSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsConfigFactory implements Factory<VerificationCodeSender> {
  private final AppModule module;

  public AnalyticsConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VerificationCodeSender get() {
    return provideAnalyticsConfig(module);
  }

  public static AnalyticsConfigFactory create(AppModule module) {
    return new AnalyticsConfigFactory(module);
  }

  public static VerificationCodeSender provideAnalyticsConfig(AppModule instance) {
    // Checks only the sender object, not what it emits, so the null inside its Single gets past
    // this check.
    return Preconditions.checkNotNull(
        instance.provideNullOtaHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
