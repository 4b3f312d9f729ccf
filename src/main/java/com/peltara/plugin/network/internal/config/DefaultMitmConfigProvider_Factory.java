package com.peltara.plugin.network.internal.config;

import android.app.Application;

import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;

/**
 * Builds a new DefaultMitmConfigProvider on every get(), taking each dependency from its provider
 * at that moment. Nothing is cached here.
 */
public final class DefaultMitmConfigProvider_Factory implements d.c.e_2<DefaultMitmConfigProvider> {
  private final g.a.a_2<MitmConfigStorage> storageProvider;

  private final g.a.a_2<MitmConfigParser> parserProvider;

  private final g.a.a_2<EventLogger> eventLoggerProvider;

  /**
   * featureFlagProvider and overrideFlagProvider have the same type, so only their argument order
   * in the constructor, create() and get() decides which flag is which.
   */
  private final g.a.a_2<GroupMembership> featureFlagProvider;

  private final g.a.a_2<GroupMembership> overrideFlagProvider;

  private final g.a.a_2<Application> applicationProvider;

  public DefaultMitmConfigProvider_Factory(
      g.a.a_2<MitmConfigStorage> storageProvider,
      g.a.a_2<MitmConfigParser> parserProvider,
      g.a.a_2<EventLogger> eventLoggerProvider,
      g.a.a_2<GroupMembership> featureFlagProvider,
      g.a.a_2<GroupMembership> overrideFlagProvider,
      g.a.a_2<Application> applicationProvider) {
    this.storageProvider = storageProvider;
    this.parserProvider = parserProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.overrideFlagProvider = overrideFlagProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultMitmConfigProvider get() {
    return new DefaultMitmConfigProvider(storageProvider.get(), parserProvider.get(), eventLoggerProvider.get(), featureFlagProvider.get(), overrideFlagProvider.get(), applicationProvider.get());  }

  /**
   * Takes the same six providers in the same order as the constructor.
   */
  public static DefaultMitmConfigProvider_Factory create(
      g.a.a_2<MitmConfigStorage> storageProvider,
      g.a.a_2<MitmConfigParser> parserProvider,
      g.a.a_2<EventLogger> eventLoggerProvider,
      g.a.a_2<GroupMembership> featureFlagProvider,
      g.a.a_2<GroupMembership> overrideFlagProvider,
      g.a.a_2<Application> applicationProvider) {
    return new DefaultMitmConfigProvider_Factory(storageProvider, parserProvider, eventLoggerProvider, featureFlagProvider, overrideFlagProvider, applicationProvider);
  }
}
