/*
 * Dagger factory that provides the help identifier string from HelpLinks on each get(). A null
 * value from HelpLinks throws a NullPointerException with the given message instead of being
 * returned.
 */
package com.peltara.snap.wiring.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpIdFactory implements Factory<String> {
  private final HelpLinks links;

  public HelpIdFactory(HelpLinks links) {
    this.links = links;
  }

  @Override
  public String get() {
    return provideHelpId(links);
  }

  public static HelpIdFactory create(HelpLinks links) {
    return new HelpIdFactory(links);
  }

  public static String provideHelpId(HelpLinks instance) {
    return Preconditions.checkNotNull(instance.getHelpId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
