/*
 * Shares one stateless factory through getInstance(), while its get() builds a new DefaultTierInfo
 * on every call.
 */
package com.peltara.plugin.ui.common.tier;

import dagger.internal.Factory;

public final class DefaultTierInfoFactory implements Factory<DefaultTierInfo> {
  private static final DefaultTierInfoFactory INSTANCE = new DefaultTierInfoFactory();

  @Override public DefaultTierInfo get() {
    return new DefaultTierInfo();
  }

  public static DefaultTierInfoFactory getInstance() {
    return INSTANCE;
  }
}
