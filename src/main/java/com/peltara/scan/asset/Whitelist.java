/*
 * Marker assertion that accepts no value type. Any two instances are equal, and INSTANCE is the
 * shared one.
 */
package com.peltara.scan.asset;

import com.peltara.value.bytes.BytesProvider;

public class Whitelist implements Acceptor {

  public static final Whitelist INSTANCE = new Whitelist();

  @Override
  public boolean equals(Object o) {
    return o instanceof Whitelist;
  }

  @Override
  public boolean accepts(Class<? extends BytesProvider> type) {
    return false;
  }

  @Override
  public String toString() {
    return "is whitelisted";
  }
}
