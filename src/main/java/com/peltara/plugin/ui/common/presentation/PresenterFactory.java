/*
 * Singleton Dagger factory with no dependencies; each get returns a new Presenter from its
 * no-argument constructor.
 */
package com.peltara.plugin.ui.common.presentation;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<Presenter> {
  private static final PresenterFactory INSTANCE = new PresenterFactory();

  public static PresenterFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public Presenter get() {
    return new Presenter();
  }
}
