/*
 * Dagger factory for EmptyConfig that builds a new EmptyConfig on every get() call; callers share
 * the single factory instance returned by getInstance.
 */
package com.peltara.plugin.ui.common.empty;

import dagger.internal.Factory;

public final class EmptyConfigProvider implements Factory<EmptyConfig> {
  private static final EmptyConfigProvider INSTANCE = new EmptyConfigProvider();

  @Override
  public EmptyConfig get() {  
    return new EmptyConfig();
  }

  public static EmptyConfigProvider getInstance() {  
    return INSTANCE;
  }
}
