package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import android.app.Activity;

import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.leaf.ProgressLeaf;

import d.MembersInjector;

/**
 * Static setters that write straight into HelpLeaf fields, so those fields must stay reachable
 * from this package.
 */
public final class HelpLeafMembersInjector
  implements MembersInjector<HelpLeaf>
{
  public static void injectActivity(HelpLeaf paramHelpLeaf, Activity paramActivity)
  {
    paramHelpLeaf.activity = paramActivity;
  }
  
  /**
   * The presenter arrives as Object and is cast, so anything but a HelpLeafPresenter fails here
   * with ClassCastException.
   */
  public static void injectPresenter(HelpLeaf paramHelpLeaf, Object paramObject)
  {
    paramHelpLeaf.presenter = (HelpLeafPresenter)paramObject;
  }
  
  public static void injectRenderer(HelpLeaf paramHelpLeaf, ProgressLeaf paramProgressLeaf)
  {
    paramHelpLeaf.renderer = paramProgressLeaf;
  }
  
  public static void injectCallback(HelpLeaf paramHelpLeaf, LeafStack paramLeafStack)
  {
    paramHelpLeaf.callback = paramLeafStack;
  }
}
