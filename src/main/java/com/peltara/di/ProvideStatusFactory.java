/*
 * Abstract, so only its static provideInstance is usable; it returns Assertions.getInstance()
 * through provideStatus and rejects null.
 */
package com.peltara.di;

import com.peltara.safebrowsing.Assertions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideStatusFactory implements Factory<Assertions> {
  public static Assertions provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
