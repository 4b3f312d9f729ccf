/*
 * Returns the held AppComponent as the ApplicationProvider, after passing it to
 * VpnApplication.access$3000 on every request. The same component instance comes back on each
 * call.
 */
package com.att.wifivpn.application;

import com.peltara.components.AndroidComponentProvider;
import com.peltara.components.ApplicationProvider;

public final class ContextHolder implements AndroidComponentProvider {
  private final AppComponent component;

  public ContextHolder(AppComponent appComponent) {
    component = appComponent;
  }

  @Override
  public final ApplicationProvider getApplicationProvider() {
    AppComponent appComponent = component;
    VpnApplication.access$3000(appComponent);
    return appComponent;
  }
}
