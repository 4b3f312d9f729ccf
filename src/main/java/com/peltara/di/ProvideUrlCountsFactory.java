/*
 * Dagger factory for a Publisher of consumers that accept a Map from String to Long. get() and
 * provideInstance call provideUrlCounts, which returns UrlStatsHolder.Companion.getUrlStats().
 * Nothing is cached here, and a null result raises NullPointerException.
 */
package com.peltara.di;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.Publisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class ProvideUrlCountsFactory implements Factory<Publisher<Consumer<Map<String, Long>>>> {
  private final SafeBrowsingModule module;

  public ProvideUrlCountsFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public Publisher<Consumer<Map<String, Long>>> get() {
    return provideInstance(module);
  }

  public static ProvideUrlCountsFactory create(SafeBrowsingModule module) {
    return new ProvideUrlCountsFactory(module);
  }

  public static Publisher<Consumer<Map<String, Long>>> provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideUrlCounts(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
