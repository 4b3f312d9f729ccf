/*
 * Dagger factory kept as one shared instance that returns a fresh ProcessRunner on each get().
 */
package com.peltara.androidcommons.util;

import dagger.internal.Factory;

public final class ProcessRunnerFactory implements Factory<ProcessRunner> {
  private static final ProcessRunnerFactory INSTANCE = new ProcessRunnerFactory();

  public static ProcessRunnerFactory create() {
    return INSTANCE;
  }

  @Override public ProcessRunner get() {
  
    return new ProcessRunner();
  }
}
