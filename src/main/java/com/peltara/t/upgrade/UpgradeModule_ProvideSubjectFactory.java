/*
 * A Dagger Factory that asks the module for a new PublishSubject of version-code pairs on each get
 * call.
 */
package com.peltara.t.upgrade;

import androidx.core.util.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class UpgradeModule_ProvideSubjectFactory implements Factory<PublishSubject<Pair<Integer, Integer>>> {
  private final UpgradeModule module;

  public UpgradeModule_ProvideSubjectFactory(UpgradeModule module) {
    this.module = module;
  }

  public static UpgradeModule_ProvideSubjectFactory create(UpgradeModule module) {
    return new UpgradeModule_ProvideSubjectFactory(module);
  }

  public static PublishSubject<Pair<Integer, Integer>> provideSubject(UpgradeModule module) {
    // The module creates a fresh subject on each call; checkNotNull throws with the message if the
    // module returns null.
    PublishSubject<Pair<Integer, Integer>> provided = module.provideSubject();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public PublishSubject<Pair<Integer, Integer>> get() {
    return provideSubject(module);
  }
}
