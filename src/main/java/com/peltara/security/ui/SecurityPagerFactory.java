/*
 * Supplies the Security tabs pager handle to Dagger: each get() takes a SecurityLeaf from its
 * provider and passes it with the module to the static providePager, which calls
 * SecurityModule.providePager. Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message. The module always returns a new anonymous handle,
 * so the check passes.
 */
package com.peltara.security.ui;

import com.peltara.appcoreui.ui.view.security.SecurityLeaf;
import com.peltara.plugin.ui.common.model.TabsViewPagerHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityPagerFactory implements Factory<TabsViewPagerHandle> {
  private final SecurityModule module;

  private final Provider<SecurityLeaf> leafProvider;

  public SecurityPagerFactory(SecurityModule module, Provider<SecurityLeaf> leafProvider) {
    this.module = module;
    this.leafProvider = leafProvider;
  }

  @Override
  public TabsViewPagerHandle get() {
    return providePager(module, leafProvider.get());
  }

  public static SecurityPagerFactory create(SecurityModule module,
      Provider<SecurityLeaf> leafProvider) {
    return new SecurityPagerFactory(module, leafProvider);
  }

  public static TabsViewPagerHandle providePager(SecurityModule instance, SecurityLeaf leaf) {
    return Preconditions.checkNotNull(instance.providePager(leaf), "Cannot return null from a non-@Nullable @Provides method");
  }
}
