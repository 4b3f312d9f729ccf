/*
 * Dagger factory that builds a new CompositeStringMatcher on every get(). The matcher set is read
 * from its provider at that moment.
 */
package com.peltara.plugin.ui.common.screen.module.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class CompositeStringMatcherFactory implements Factory<CompositeStringMatcher> {
  private final Provider<Set<StringMatcher>> matchersProvider;

  public CompositeStringMatcherFactory(
      Provider<Set<StringMatcher>> matchersProvider) {  
    this.matchersProvider = matchersProvider;
  }

  @Override
  public CompositeStringMatcher get() {  
    // The set reference is passed on and stored as is by CompositeStringMatcher, so later changes
    // to that set show up in its matches results.
    return new CompositeStringMatcher(matchersProvider.get());
  }

  public static CompositeStringMatcherFactory create(
      Provider<Set<StringMatcher>> matchersProvider) {  
    return new CompositeStringMatcherFactory(matchersProvider);
  }
}
