/*
 * Registers ForcedUpdateNotifier as an ApplicationOnCreateListener: get() takes a notifier from
 * its provider and routes it through ForcedUpdateModule.bindNotifier.
 */
package com.peltara.forcedupdate;

import com.peltara.forcedupdate.internal.ForcedUpdateNotifier;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideForcedUpdateNotifierFactory implements Factory<ApplicationOnCreateListener> {
  private final ForcedUpdateModule module;

  private final Provider<ForcedUpdateNotifier> notifierProvider;

  public ProvideForcedUpdateNotifierFactory(ForcedUpdateModule module,
      Provider<ForcedUpdateNotifier> notifierProvider) {
    this.module = module;
    this.notifierProvider = notifierProvider;
  }

  public static ProvideForcedUpdateNotifierFactory create(ForcedUpdateModule module,
      Provider<ForcedUpdateNotifier> notifierProvider) {
    return new ProvideForcedUpdateNotifierFactory(module, notifierProvider);
  }

  public static ApplicationOnCreateListener provideForcedUpdateNotifier(ForcedUpdateModule instance,
      ForcedUpdateNotifier notifier) {
    // bindNotifier only returns its argument, so its result is dropped and the notifier itself is
    // checked and returned.
    instance.bindNotifier(notifier);
    // A null notifier from the provider fails here with NullPointerException and the non-null
    // message.
    Preconditions.checkNotNull(notifier, "Cannot return null from a non-@Nullable @Provides method");
    return notifier;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return provideForcedUpdateNotifier(module, notifierProvider.get());
  }
}
