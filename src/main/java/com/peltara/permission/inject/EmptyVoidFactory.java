/*
 * Supplies an Observable<Void> from the static PermissionModule.provideEmpty, which emits one null
 * item and then completes. The factory holds no state, so create() always returns the same shared
 * instance.
 */
package com.peltara.permission.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class EmptyVoidFactory implements Factory<Observable<Void>> {
  private static final EmptyVoidFactory INSTANCE = new EmptyVoidFactory();

  public static EmptyVoidFactory create() {
    return INSTANCE;
  }

  public static Observable<Void> provideEmpty() {
    // checkNotNull tests the Observable itself, not the null item it emits.
    return Preconditions.checkNotNull(PermissionModule.provideEmpty(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Void> get() {
    return provideEmpty();
  }
}
