package com.peltara.plugin.ui.attcommon.internal.help;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.attcommon.internal.help.leaf.HelpLeaf;

import d.c.Factory;
import d.c.Preconditions;

public final class HelpLeafProvider implements Factory<HelpLeaf> {
  /**
   * Builds a new HelpLeaf on each call and rejects a null from the module.
   */
  public static HelpLeaf provideHelpLeaf(HelpModule instance, ComponentBindings router) {
    HelpLeaf provided = instance.createLeaf(router);
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
