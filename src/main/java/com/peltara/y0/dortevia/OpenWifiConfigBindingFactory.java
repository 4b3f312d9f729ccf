/*
 * Supplies OpenWifiUpsellConfig to Dagger as an ApplicationOnCreateListener, fetching the config
 * from its Provider on each get.
 */
package com.peltara.y0.dortevia;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenWifiConfigBindingFactory implements Factory<ApplicationOnCreateListener> {
  private final DorteviaModule module;
  private final Provider<OpenWifiUpsellConfig> config;

  public OpenWifiConfigBindingFactory(DorteviaModule module, Provider<OpenWifiUpsellConfig> config) {
    this.module = module;
    this.config = config;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return bindOpenWifiConfig(module, config.get());
  }

  public static ApplicationOnCreateListener bindOpenWifiConfig(DorteviaModule module, OpenWifiUpsellConfig config) {
    // The module call only returns its argument, so its result is unused.
    module.bindOpenWifiConfig(config);
    // A null config throws NullPointerException with this message.
    return Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenWifiConfigBindingFactory create(DorteviaModule module,
                                                    Provider<OpenWifiUpsellConfig> config) {
    return new OpenWifiConfigBindingFactory(module, config);
  }
}
