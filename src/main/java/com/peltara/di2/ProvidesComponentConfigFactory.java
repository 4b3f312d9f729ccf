/*
 * Calls ProvidersModule.provideComponentConfig with the given settings and, through Dagger's
 * Preconditions.checkNotNull, throws NullPointerException if it returns null.
 */
package com.peltara.di2;

import com.peltara.app.ComponentConfig;
import com.peltara.components.ComponentSettings;

import dagger.internal.Preconditions;

public final class ProvidesComponentConfigFactory {

  public static ComponentConfig provideComponentConfig(ProvidersModule instance, ComponentSettings componentSettings) {
    return Preconditions.checkNotNull(
        instance.provideComponentConfig(componentSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
