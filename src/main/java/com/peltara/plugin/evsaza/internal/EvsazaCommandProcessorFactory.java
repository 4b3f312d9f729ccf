/*
 * Supplies Dagger with a token synchronizer built from the command source, datastore, push
 * registration callbacks and group membership providers, resolving all four at each get().
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.app.membership.GroupMembership;
import com.peltara.evsaza.EvsazaDatastore;
import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite its name, this factory builds a EvsazaTokenSynchronizer. The constructor takes
 * EvsazaCommandSource, EvsazaDatastore, PushRegistrationCallbacks and GroupMembership, in
 * that order. Each get() creates a new instance.
 */
public final class EvsazaCommandProcessorFactory implements Factory<EvsazaTokenSynchronizer> {
  private final Provider<EvsazaCommandSource> commandSourceProvider;

  private final Provider<EvsazaDatastore> datastoreProvider;

  /**
   * Holds the PushRegistrationCallbacks provider, passed third.
   */
  private final Provider<PushRegistrationCallbacks> eventBusProvider;

  /**
   * Holds the GroupMembership provider, passed fourth.
   */
  private final Provider<GroupMembership> settingsProvider;

  public EvsazaCommandProcessorFactory(
      Provider<EvsazaCommandSource> commandSourceProvider,
      Provider<EvsazaDatastore> datastoreProvider,
      Provider<PushRegistrationCallbacks> eventBusProvider,
      Provider<GroupMembership> settingsProvider) {
    this.commandSourceProvider = commandSourceProvider;
    this.datastoreProvider = datastoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EvsazaTokenSynchronizer get() {
    // Java evaluates these provider calls left to right, so the command source is resolved first.
    // The distinct Provider types keep a swapped argument from compiling.
    return new EvsazaTokenSynchronizer(commandSourceProvider.get(), datastoreProvider.get(), eventBusProvider.get(), settingsProvider.get());
  }

  /**
   * Static entry point, the same as calling the constructor with these arguments.
   */
  public static EvsazaCommandProcessorFactory create(
      Provider<EvsazaCommandSource> commandSourceProvider,
      Provider<EvsazaDatastore> datastoreProvider,
      Provider<PushRegistrationCallbacks> eventBusProvider,
      Provider<GroupMembership> settingsProvider) {
    return new EvsazaCommandProcessorFactory(commandSourceProvider, datastoreProvider, eventBusProvider, settingsProvider);
  }
}
