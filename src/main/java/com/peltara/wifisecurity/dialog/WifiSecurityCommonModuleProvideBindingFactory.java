/*
 * Dagger factory for the ApplicationOnCreateListener binding. Each get() fetches a
 * ProvisioningListener from presenterProvider and routes it through the static bindPresenter. That
 * method calls the module's bindPresenter and then returns the listener it was given after a null
 * check. The static form lets generated components reuse this path without creating a factory.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.attsb.provisioning.factory.ProvisioningListener;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiSecurityCommonModuleProvideBindingFactory implements Factory<ApplicationOnCreateListener> {
  private final WifiSecurityCommonModule module;

  private final Provider<ProvisioningListener> presenterProvider;

  public WifiSecurityCommonModuleProvideBindingFactory(WifiSecurityCommonModule module, Provider<ProvisioningListener> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static WifiSecurityCommonModuleProvideBindingFactory create(WifiSecurityCommonModule module, Provider<ProvisioningListener> presenterProvider) {  
    return new WifiSecurityCommonModuleProvideBindingFactory(module, presenterProvider);
  }

  public static ApplicationOnCreateListener bindPresenter(WifiSecurityCommonModule module, ProvisioningListener listener) {
    module.bindPresenter(listener);
    // A null listener from the provider stops here with a NullPointerException.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  @Override 
  public ApplicationOnCreateListener get() {  
    return bindPresenter(module, presenterProvider.get());
  }
}
