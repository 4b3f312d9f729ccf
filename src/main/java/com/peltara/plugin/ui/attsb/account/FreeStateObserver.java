package com.peltara.plugin.ui.attsb.account;

import k.p.p;

/**
 * Same pattern for onFreeState. A non-Boolean argument fails the cast before the callback runs.
 */
public final class FreeStateObserver
  implements p
{
  public static final FreeStateObserver INSTANCE = new FreeStateObserver();
  
  private FreeStateObserver() {}
  
  @Override
  public final Object a(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    EntitlerAccountStateChecker.onFreeState(localBoolean);
    return localBoolean;
  }
}
