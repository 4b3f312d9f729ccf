/*
 * Builds DefaultMitmConfigProvider instances for dagger from six javax.inject providers, one per
 * constructor argument. The factory only holds the providers when constructed. Each get() call
 * invokes every provider's get in constructor order and passes the results to a new
 * DefaultMitmConfigProvider.
 */
package com.peltara.plugin.network.internal.config;

import android.app.Application;

import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;

public final class DefaultMitmConfigProvider_Factory implements dagger.internal.Factory<DefaultMitmConfigProvider> {
  private final javax.inject.Provider<MitmConfigStorage> storageProvider;

  private final javax.inject.Provider<MitmConfigParser> parserProvider;

  private final javax.inject.Provider<EventLogger> eventLoggerProvider;

  /**
   * These two providers share the GroupMembership type. Their position in create and in the
   * constructor alone decides which becomes featureFlag and which becomes overrideFlag, so
   * swapping the arguments swaps the flags.
   */
  private final javax.inject.Provider<GroupMembership> featureFlagProvider;

  private final javax.inject.Provider<GroupMembership> overrideFlagProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DefaultMitmConfigProvider_Factory(
      javax.inject.Provider<MitmConfigStorage> storageProvider,
      javax.inject.Provider<MitmConfigParser> parserProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<GroupMembership> featureFlagProvider,
      javax.inject.Provider<GroupMembership> overrideFlagProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.storageProvider = storageProvider;
    this.parserProvider = parserProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.overrideFlagProvider = overrideFlagProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultMitmConfigProvider get() {
    // Returns a new object on each call. Published config, subjects and cached TTL belong to each
    // instance, so objects from separate calls share none of them.
    return new DefaultMitmConfigProvider(storageProvider.get(), parserProvider.get(), eventLoggerProvider.get(), featureFlagProvider.get(), overrideFlagProvider.get(), applicationProvider.get());  }

  public static DefaultMitmConfigProvider_Factory create(
      javax.inject.Provider<MitmConfigStorage> storageProvider,
      javax.inject.Provider<MitmConfigParser> parserProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<GroupMembership> featureFlagProvider,
      javax.inject.Provider<GroupMembership> overrideFlagProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new DefaultMitmConfigProvider_Factory(storageProvider, parserProvider, eventLoggerProvider, featureFlagProvider, overrideFlagProvider, applicationProvider);
  }
}
