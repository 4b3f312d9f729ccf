/*
 * Builds the ThreatResources for the security info screen. It takes a SecurityWarningLabels from
 * the given provider and hands it to the module, which returns it unchanged.
 */
package com.peltara.appcoreui.ui.view.security.info;

import com.peltara.appcoreui.ui.view.security.info.item.SecurityWarningLabels;
import com.peltara.threat.details.ui.ThreatResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for injection of the {@link SecurityInfoActivity} specific instance objects into dependent classes
 *
 */
public final class SecurityInfoResourcesFactory
    implements Factory<ThreatResources> {
  private final SecurityInfoModule module;

  private final Provider<SecurityWarningLabels> itemProvider;

  public SecurityInfoResourcesFactory(SecurityInfoModule module,
      Provider<SecurityWarningLabels> itemProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
  }

  public static SecurityInfoResourcesFactory create(SecurityInfoModule module,
      Provider<SecurityWarningLabels> itemProvider) {
    return new SecurityInfoResourcesFactory(
        module, itemProvider
    );
  }

  /**
   * The module passes a null labels object straight through, so a null here throws
   * NullPointerException with this message.
   */
  public static ThreatResources provideItems(SecurityInfoModule module,
      SecurityWarningLabels item) {
    return Preconditions.checkNotNull(module.toInfoItems(item), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreatResources get() {
    // Asks the provider for labels on every call, so whether instances are reused depends on how
    // that provider is scoped.
    return provideItems(module, itemProvider.get());
  }
}
