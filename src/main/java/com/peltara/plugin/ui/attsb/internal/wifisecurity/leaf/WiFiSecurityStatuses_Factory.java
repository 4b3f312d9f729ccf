package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class WiFiSecurityStatuses_Factory implements Factory {
  private static final WiFiSecurityStatuses_Factory INSTANCE = new WiFiSecurityStatuses_Factory();

  public static WiFiSecurityStatuses_Factory create() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return new WiFiSecurityStatuses();
  }
}
