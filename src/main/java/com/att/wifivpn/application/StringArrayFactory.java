/*
 * Supplies a String[] from AppModule.provideNoStrings(). get() delegates to the static method each
 * time, and the array is handed on as returned.
 */
package com.att.wifivpn.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringArrayFactory implements Factory<String[]> {
  private final AppModule module;

  public StringArrayFactory(AppModule appModule) {
    module = appModule;
  }

  public static StringArrayFactory create(AppModule appModule) {
    return new StringArrayFactory(appModule);
  }

  /**
   * An array of any length, including zero, passes the check; only null throws.
   */
  public static String[] provideStringArray(AppModule appModule) {
    return Preconditions.checkNotNull(appModule.provideNoStrings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String[] get() {
    return provideStringArray(module);
  }
}
