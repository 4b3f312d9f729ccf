/*
 * Dagger factory for ThreatRemover that keeps one shared factory instance, while each get()
 * returns a new remover that holds no fields.
 */
package com.peltara.threat.details.ui;

import dagger.internal.Factory;

public final class ThreatRemoverFactory implements Factory<ThreatActionsPresenter.ThreatRemover> {
  private static final ThreatRemoverFactory INSTANCE = new ThreatRemoverFactory();

  public static ThreatRemoverFactory create() {
    return INSTANCE;
  }

  @Override
  public ThreatActionsPresenter.ThreatRemover get() {
    return new ThreatActionsPresenter.ThreatRemover();  }
}
