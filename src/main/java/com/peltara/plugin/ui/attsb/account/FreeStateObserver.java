/*
 * Stateless pass-through map function: it hands each Boolean to
 * EntitlerAccountStateChecker.onFreeState and returns the same value; a non-Boolean input throws
 * ClassCastException.
 */
package com.peltara.plugin.ui.attsb.account;

import rx.functions.Func1;

public final class FreeStateObserver
  implements Func1
{
  public static final FreeStateObserver INSTANCE = new FreeStateObserver();
  
  private FreeStateObserver() {}
  
  @Override
  public final Object call(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    EntitlerAccountStateChecker.onFreeState(localBoolean);
    return localBoolean;
  }
}
