/*
 * Adapts HelpLeafModule.provideLeaf to a Factory, asking the module for a view on each get() and
 * rejecting a null result.
 */
package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpLeafProvider
  implements Factory<HelpLeafView>
{
  private final HelpLeafModule module;
  
  public HelpLeafProvider(HelpLeafModule helpLeafModule)
  {
    module = helpLeafModule;
  }
  
  public static HelpLeafProvider create(HelpLeafModule helpLeafModule)
  {
    return new HelpLeafProvider(helpLeafModule);
  }
  
  public static HelpLeafView provideLeaf(HelpLeafModule helpLeafModule)
  {
    HelpLeafView helpLeafView = helpLeafModule.provideLeaf();
    // A null from the module throws NullPointerException with this message instead of reaching the
    // presenter.
    Preconditions.checkNotNull(helpLeafView, "Cannot return null from a non-@Nullable @Provides method");
    return helpLeafView;
  }
  
  @Override
  public HelpLeafView get()
  {
    return provideLeaf(module);
  }
}
