/*
 * Dagger factory that supplies the EntitlementBroadcaster as an ApplicationOnCreateListener by
 * passing it through EntitlementModule.provideEntitlementTask, which returns the same object. The
 * broadcaster comes from the provider on each get call, and the static methods let component code
 * build the factory or the value directly.
 */
package com.peltara.plugin.partnercommons.sim;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EntitlementFactory implements Factory<ApplicationOnCreateListener> {
  private final EntitlementModule module;

  private final Provider<EntitlementBroadcaster> provider;

  public EntitlementFactory(EntitlementModule module,
      Provider<EntitlementBroadcaster> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideEntitlementTask(module, provider.get());
  }

  public static EntitlementFactory create(EntitlementModule module,
      Provider<EntitlementBroadcaster> provider) {
    return new EntitlementFactory(module, provider);
  }

  /**
   * Proxies {@link EntitlementModule#provideEntitlementTask(EntitlementBroadcaster)}.
   */
  public static ApplicationOnCreateListener provideEntitlementTask(EntitlementModule instance,
      EntitlementBroadcaster provider) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEntitlementTask(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
