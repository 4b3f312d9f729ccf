/*
 * Dagger factory that provides the help page address from HelpLinks. Because getHelpUrl is
 * package-private, this factory must stay in the same package, and a null result throws instead of
 * being returned.
 */
package com.peltara.snap.wiring.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpUrlFactory implements Factory<String> {
  private final HelpLinks links;

  public HelpUrlFactory(HelpLinks links) {
    this.links = links;
  }

  @Override
  public String get() {
    return provideHelpUrl(links);
  }

  public static HelpUrlFactory create(HelpLinks links) {
    return new HelpUrlFactory(links);
  }

  public static String provideHelpUrl(HelpLinks instance) {
    return Preconditions.checkNotNull(instance.getHelpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
