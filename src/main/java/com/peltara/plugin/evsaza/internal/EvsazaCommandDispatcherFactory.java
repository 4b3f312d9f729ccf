/*
 * Supplies Dagger with a new EvsazaCommandDispatcher at each get(), built from seven providers
 * that the constructor or create() stores. Nothing is resolved at construction time. All seven
 * providers are called on every get(), left to right in argument order, so any cost or side effect
 * in them repeats for each dispatcher.
 */
package com.peltara.plugin.evsaza.internal;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.membership.GroupMembership;
import com.peltara.components.ComponentSettings;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.evsaza.EvsazaInitiatorParser;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EvsazaCommandDispatcher. Each get() builds a new dispatcher and calls
 * every provider again.
 */
public final class EvsazaCommandDispatcherFactory implements Factory<EvsazaCommandDispatcher> {
  private final Provider<EvsazaInitiatorParser> initiatorParserProvider;

  private final Provider<CommandCallback> commandSetProvider;

  private final Provider<ComponentSettings> deviceInfoProvider;

  private final Provider<AppPackageHelper> versionProvider;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * A plain Provider<String>. The dispatcher receives whatever String the graph binds here, with
   * no check in this class.
   */
  private final Provider<String> packageNameProvider;

  private final Provider<GroupMembership> eventBusProvider;

  /**
   * Only stores the references. A null provider is not rejected here and shows up as a
   * NullPointerException at the first get().
   */
  public EvsazaCommandDispatcherFactory(Provider<EvsazaInitiatorParser> initiatorParserProvider,
      Provider<CommandCallback> commandSetProvider,
      Provider<ComponentSettings> deviceInfoProvider,
      Provider<AppPackageHelper> versionProvider,
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider,
      Provider<GroupMembership> eventBusProvider) {
    this.initiatorParserProvider = initiatorParserProvider;
    this.commandSetProvider = commandSetProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.versionProvider = versionProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EvsazaCommandDispatcher get() {
    // The argument order must match the dispatcher constructor: EvsazaInitiatorParser,
    // CommandCallback, ComponentSettings, AppPackageHelper, PackageManager, the package name
    // String, GroupMembership. Several field names do not describe the types they hold, so go by
    // each field's declared type.
    return new EvsazaCommandDispatcher(initiatorParserProvider.get(), commandSetProvider.get(), deviceInfoProvider.get(), versionProvider.get(), packageManagerProvider.get(), packageNameProvider.get(), eventBusProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Every parameter has a different
   * Provider type, so swapping two arguments fails to compile instead of miswiring.
   */
  public static EvsazaCommandDispatcherFactory create(
      Provider<EvsazaInitiatorParser> initiatorParserProvider,
      Provider<CommandCallback> commandSetProvider,
      Provider<ComponentSettings> deviceInfoProvider,
      Provider<AppPackageHelper> versionProvider,
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider,
      Provider<GroupMembership> eventBusProvider) {
    return new EvsazaCommandDispatcherFactory(initiatorParserProvider, commandSetProvider, deviceInfoProvider, versionProvider, packageManagerProvider, packageNameProvider, eventBusProvider);
  }
}
