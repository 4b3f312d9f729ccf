package com.peltara.t.upgrade;

import androidx.core.util.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.w.b_2;

public final class UpgradeModule_ProvideSubjectFactory implements Factory<b_2<Pair<Integer, Integer>>> {
  private final UpgradeModule module;

  public UpgradeModule_ProvideSubjectFactory(UpgradeModule module) {
    this.module = module;
  }

  public static UpgradeModule_ProvideSubjectFactory create(UpgradeModule module) {
    return new UpgradeModule_ProvideSubjectFactory(module);
  }

  /**
   * Calls the module on every invocation; whether UpgradeChecker and the derived Observable share
   * one instance depends on the scope it is bound in.
   */
  public static b_2<Pair<Integer, Integer>> provideSubject(UpgradeModule module) {
    b_2<Pair<Integer, Integer>> provided = module.provideSubject();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public b_2<Pair<Integer, Integer>> get() {
    return provideSubject(module);
  }
}
