/*
 * Produces a DialogHost from AppModule.provideNullDialogHost, using the Context that the injected
 * provider yields. Nothing is cached here, so every get() resolves the Context and calls the
 * module again.
 */
package com.att.wifivpn.application;

import android.content.Context;

import com.peltara.plugin.ui.common.offer.DialogHost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToastPresenterFactory implements Factory<DialogHost> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ToastPresenterFactory(AppModule appModule, Provider<Context> provider) {
    module = appModule;
    contextProvider = provider;
  }

  public static ToastPresenterFactory create(AppModule appModule, Provider<Context> provider) {
    return new ToastPresenterFactory(appModule, provider);
  }

  /**
   * A null DialogHost from the module throws NullPointerException, so this binding never yields
   * null.
   */
  public static DialogHost provideToastPresenter(AppModule appModule, Context context) {
    return Preconditions.checkNotNull(appModule.provideNullDialogHost(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogHost get() {
    // The Context is fetched from its provider before the module call.
    return provideToastPresenter(module, contextProvider.get());
  }
}
