/*
 * A Dagger Factory that turns the upgrade pair subject into the Observable<Void> built by the
 * module, emitting one null item per detected version change.
 */
package com.peltara.t.upgrade;

import androidx.core.util.Pair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class UpgradeModule_ProvideObservableFactory implements Factory<Observable<Void>> {
  private final UpgradeModule module;
  private final Provider<PublishSubject<Pair<Integer, Integer>>> subjectProvider;

  public UpgradeModule_ProvideObservableFactory(UpgradeModule module, Provider<PublishSubject<Pair<Integer, Integer>>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static UpgradeModule_ProvideObservableFactory create(UpgradeModule module, Provider<PublishSubject<Pair<Integer, Integer>>> subjectProvider) {
    return new UpgradeModule_ProvideObservableFactory(module, subjectProvider);
  }

  public static Observable<Void> provideObservable(UpgradeModule module, PublishSubject<Pair<Integer, Integer>> subject) {
    // The module maps each (saved, current) pair to a single null item, and checkNotNull throws if
    // the module returns null instead of an Observable.
    Observable<Void> provided = module.provideObservable(subject);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public Observable<Void> get() {
    // A subject is requested on every get call, so this Observable sees UpgradeChecker's emissions
    // only when both receive the same subject instance.
    return provideObservable(module, subjectProvider.get());
  }
}
