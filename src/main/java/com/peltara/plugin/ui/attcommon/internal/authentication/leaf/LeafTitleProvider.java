/*
 * Provides a GroupingTextWatcher that AuthenticationLeafModule.provideTitleHolder builds from the
 * String its provider returns, and fails with the quoted message if the module returns null. The
 * static provideTitle performs the same step for a String already in hand, though its name differs
 * from the module method it calls.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

import com.peltara.plugin.ui.common.text.GroupingTextWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeafTitleProvider implements Factory<GroupingTextWatcher> {
  private final AuthenticationLeafModule module;

  private final Provider<String> titleProvider;

  public LeafTitleProvider(AuthenticationLeafModule module, Provider<String> titleProvider) {
    this.module = module;
    this.titleProvider = titleProvider;
  }

  @Override
  public GroupingTextWatcher get() {
    // A new watcher is built on each get(), since the module method constructs one per call.
    return Preconditions.checkNotNull(
        module.provideTitleHolder(titleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeafTitleProvider create(AuthenticationLeafModule module, Provider<String> titleProvider) {
    return new LeafTitleProvider(module, titleProvider);
  }

  public static GroupingTextWatcher provideTitle(AuthenticationLeafModule instance, String title) {
    GroupingTextWatcher provided = instance.provideTitleHolder(title);
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
