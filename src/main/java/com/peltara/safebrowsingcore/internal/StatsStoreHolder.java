/*
 * Wraps one StatsStore supplied at construction and exposes it through getStore typed as a
 * ResultCache.
 */
package com.peltara.safebrowsingcore.internal;

import com.peltara.safebrowsing.ResultCache;
import com.peltara.safebrowsing.stats.StatsStore;

public class StatsStoreHolder {

  private final StatsStore store;

  public StatsStoreHolder(StatsStore store) {
    this.store = store;
  }

  public ResultCache getStore() {
    return store;
  }
}
