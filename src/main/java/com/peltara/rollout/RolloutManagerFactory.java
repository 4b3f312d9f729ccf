package com.peltara.rollout;

import com.peltara.y0.n.providers.ValueSource;

import d.c.e_2;

import g.a.a_2;

import java.util.Set;

import k.i_2;

/**
 * Each get() builds a new RolloutManager with its own empty cache. Callers that need one shared
 * cache must keep the instance.
 */
public final class RolloutManagerFactory implements e_2<RolloutManager> {
  private final a_2<Set<ValueSource>> groupsProvider;

  private final a_2<i_2> schedulerProvider;

  public RolloutManagerFactory(a_2<Set<ValueSource>> groupsProvider,
      a_2<i_2> schedulerProvider) {
    this.groupsProvider = groupsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static RolloutManagerFactory create(a_2<Set<ValueSource>> groupsProvider,
      a_2<i_2> schedulerProvider) {
    return new RolloutManagerFactory(groupsProvider, schedulerProvider);
  }

  @Override
  public RolloutManager get() {
    return new RolloutManager(groupsProvider.get(), schedulerProvider.get());
  }
}
