/*
 * Dagger factory whose one shared instance comes from create(), while each get() builds a new
 * DefaultSecurityConfig.
 */
package com.peltara.security.ui.defaults;

import dagger.internal.Factory;

public final class DefaultSecurityConfigFactory implements Factory<DefaultSecurityConfig> {
  private static final DefaultSecurityConfigFactory INSTANCE = new DefaultSecurityConfigFactory();

  @Override
  public DefaultSecurityConfig get() {
    return new DefaultSecurityConfig();
  }

  public static DefaultSecurityConfigFactory create() {
    return INSTANCE;
  }
}
