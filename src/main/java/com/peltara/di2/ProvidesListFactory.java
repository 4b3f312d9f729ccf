/*
 * Passes three lazy listeners to the static ProvidersModule.provideList in their argument order
 * and throws NullPointerException if the result is null. The reordering happens inside
 * provideList.
 */
package com.peltara.di2;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.Lazy;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProvidesListFactory {

  public static List<Lazy<ApplicationOnCreateListener>> provideList(Lazy<ApplicationOnCreateListener> calendar, Lazy<ApplicationOnCreateListener> process, Lazy<ApplicationOnCreateListener> clipboard) {

    return Preconditions.checkNotNull(
        ProvidersModule.provideList(calendar, process, clipboard),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
