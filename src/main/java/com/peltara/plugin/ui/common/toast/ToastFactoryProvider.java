/*
 * Dagger factory returning a new ToastFactory on each get(); the factory itself is one shared
 * static instance from getInstance().
 */
package com.peltara.plugin.ui.common.toast;

import dagger.internal.Factory;

public final class ToastFactoryProvider implements Factory<ToastPresenter.ToastFactory> {
  @Override
  public ToastPresenter.ToastFactory get() {
    return new ToastPresenter.ToastFactory();
  }

  private static final ToastFactoryProvider INSTANCE = new ToastFactoryProvider();

  public static ToastFactoryProvider getInstance() { return INSTANCE; }
}
