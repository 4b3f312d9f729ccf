/*
 * Builds a LogRedactor through the module from an already built ComponentConfig, and throws
 * NullPointerException if the module returns null.
 */
package com.peltara.di2;

import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.app.ComponentConfig;

import dagger.internal.Preconditions;

public final class ProvidesLogRedactorFactory {

  public static LogRedactor provideLogRedactor(ProvidersModule instance, ComponentConfig componentConfig) {

    return Preconditions.checkNotNull(
        instance.provideLogRedactor(componentConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
