/*
 * Dagger Factory for RolloutManager. Each get() builds a new manager from the provided ValueSource
 * set and scheduler, and this class keeps no instance.
 */
package com.peltara.rollout;

import com.peltara.y0.n.providers.ValueSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

import rx.Scheduler;

public final class RolloutManagerFactory implements Factory<RolloutManager> {
  private final Provider<Set<ValueSource>> groupsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RolloutManagerFactory(Provider<Set<ValueSource>> groupsProvider,
      Provider<Scheduler> schedulerProvider) {
    this.groupsProvider = groupsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RolloutManagerFactory create(Provider<Set<ValueSource>> groupsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RolloutManagerFactory(groupsProvider, schedulerProvider);
  }

  @Override
  public RolloutManager get() {
    // An empty set is accepted; RolloutManager then falls back to its built-in source, which
    // reports no groups.
    return new RolloutManager(groupsProvider.get(), schedulerProvider.get());
  }
}
