package com.peltara.app.product.registration.registrar.command;

import com.peltara.modules.business.common.notifier.internal.Notifier;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a RegistrarCommandBuilder around the signing key notifier.
 */
public final class RegistrarCommandBuilderFactory implements Factory<RegistrarCommandBuilder> {
  private final Provider<Notifier> notifierProvider;

  public RegistrarCommandBuilderFactory(Provider<Notifier> notifierProvider) {
    this.notifierProvider = notifierProvider;
  }

  public static RegistrarCommandBuilderFactory create(Provider<Notifier> notifierProvider) {
    return new RegistrarCommandBuilderFactory(notifierProvider);
  }

  @Override
  public RegistrarCommandBuilder get() {
    return new RegistrarCommandBuilder(notifierProvider.get());
  }
}
