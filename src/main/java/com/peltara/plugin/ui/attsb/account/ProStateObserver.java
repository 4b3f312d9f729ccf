package com.peltara.plugin.ui.attsb.account;

import k.p.p;

/**
 * Stateless singleton: passes the Boolean to onProState and returns it unchanged.
 */
public final class ProStateObserver
  implements p
{
  public static final ProStateObserver INSTANCE = new ProStateObserver();
  
  private ProStateObserver() {}
  
  @Override
  public final Object a(Object paramObject)
  {
    Boolean localBoolean = (Boolean)paramObject;
    EntitlerAccountStateChecker.onProState(localBoolean);
    return localBoolean;
  }
}
