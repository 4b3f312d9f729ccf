/*
 * Builds a new ScanListenerAdapter for Dagger on each get, passing in the ComponentSettings from
 * the provider. create is a static shorthand for the constructor.
 */
package com.peltara.plugin.security.internal.scanevents;

import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanListenerAdapter_Factory implements Factory<ScanListenerAdapter> {
  private final Provider<ComponentSettings> scanIdSourceProvider;

  public ScanListenerAdapter_Factory(Provider<ComponentSettings> scanIdSourceProvider) {
    this.scanIdSourceProvider = scanIdSourceProvider;
  }

  @Override
  public ScanListenerAdapter get() {
    // The settings object is fixed at construction, but its host is read again on every getLabel
    // call.
    return new ScanListenerAdapter(scanIdSourceProvider.get());
  }

  public static ScanListenerAdapter_Factory create(Provider<ComponentSettings> scanIdSourceProvider) {
    return new ScanListenerAdapter_Factory(scanIdSourceProvider);
  }
}
