/*
 * Dagger factory that builds a new SecurityTaskList for each get call around the
 * ProtectionConfigStore its provider returns at that moment. create only stores the provider.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityTaskListFactory implements Factory<SecurityTaskList> {
  private final Provider<ProtectionConfigStore> protectionConfigStoreProvider;

  public SecurityTaskListFactory(Provider<ProtectionConfigStore> protectionConfigStoreProvider) {
    this.protectionConfigStoreProvider = protectionConfigStoreProvider;
  }

  @Override
  public SecurityTaskList get() {
    return new SecurityTaskList(protectionConfigStoreProvider.get());
  }

  public static SecurityTaskListFactory create(
      Provider<ProtectionConfigStore> protectionConfigStoreProvider) {
    return new SecurityTaskListFactory(protectionConfigStoreProvider);
  }
}
