/*
 * Stateless pass-through map function: it hands each Boolean to
 * EntitlerAccountStateChecker.onProState and returns the same value; a non-Boolean input throws
 * ClassCastException.
 */
package com.peltara.plugin.ui.attsb.account;

import rx.functions.Func1;

public final class ProStateObserver
  implements Func1
{
  public static final ProStateObserver INSTANCE = new ProStateObserver();
  
  private ProStateObserver() {}
  
  @Override
  public final Object call(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    EntitlerAccountStateChecker.onProState(localBoolean);
    return localBoolean;
  }
}
