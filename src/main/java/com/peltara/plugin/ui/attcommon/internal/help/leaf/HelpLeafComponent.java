/*
 * Component contract for the help leaf: a Builder receives the module, builds the component, and
 * inject fills a HelpLeaf.
 */
package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import com.peltara.component.ComponentBuilder;

public abstract interface HelpLeafComponent
{
  public abstract void inject(HelpLeaf helpLeaf);
  
  public static abstract interface Builder
    extends ComponentBuilder<HelpLeafComponent>
  {
    public abstract Builder setModule(HelpLeafModule helpLeafModule);
  }
}
