package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WiFiSecuritySectionsFactory implements Factory<List<Section>> {
  private final WiFiSecurityLeafModule module;
  private final Provider<Section> vpnSectionProvider;
  private final Provider<Section> mitmSectionProvider;

  public WiFiSecuritySectionsFactory(WiFiSecurityLeafModule module, Provider<Section> vpnSectionProvider,
      Provider<Section> mitmSectionProvider) {
    this.module = module;
    this.vpnSectionProvider = vpnSectionProvider;
    this.mitmSectionProvider = mitmSectionProvider;
  }

  public static WiFiSecuritySectionsFactory create(WiFiSecurityLeafModule module, Provider<Section> vpnSectionProvider,
      Provider<Section> mitmSectionProvider) {
    return new WiFiSecuritySectionsFactory(module, vpnSectionProvider, mitmSectionProvider);
  }

  public static List<Section> proxySections(WiFiSecurityLeafModule instance, Section vpnSection, Section mitmSection) {
    return Preconditions.checkNotNull(instance.sections(vpnSection, mitmSection),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<Section> get() {
    return proxySections(module, vpnSectionProvider.get(), mitmSectionProvider.get());
  }
}
