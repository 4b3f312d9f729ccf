/*
 * Supplies Dagger with a new DeviceFeaturesUsageScheduler at each get(), built from six providers
 * that the constructor or create() only stores. All six are resolved on every get(), left to right
 * in argument order, so the publisher is requested again for each scheduler.
 */
package com.peltara.plugin.metrics.internal;

import com.peltara.app.membership.GroupMembership;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.featureengagement.FeatureEngagementTracker;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Scheduler;

public final class DeviceFeaturesUsageSchedulerFactory implements Factory<DeviceFeaturesUsageScheduler> {
  private final Provider<TaskSchedulerContext> eventLoggerProvider;

  private final Provider<DeviceFeaturesUsagePublisher> publisherProvider;

  private final Provider<GroupMembership> configProvider;

  private final Provider<Scheduler> scheduleProvider;

  private final Provider<TaskInfoFactory> prefsProvider;

  /**
   * Holds the FeatureEngagementTracker provider. DeviceFeaturesUsageCollectorFactory takes the
   * same tracker type, so whether both get one tracker depends on how the graph binds it.
   */
  private final Provider<FeatureEngagementTracker> featureFlagProvider;

  /**
   * Stores the references only. A null provider is not checked here and fails only when get()
   * calls it.
   */
  public DeviceFeaturesUsageSchedulerFactory(Provider<TaskSchedulerContext> eventLoggerProvider,
      Provider<DeviceFeaturesUsagePublisher> publisherProvider,
      Provider<GroupMembership> configProvider, Provider<Scheduler> scheduleProvider,
      Provider<TaskInfoFactory> prefsProvider,
      Provider<FeatureEngagementTracker> featureFlagProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.publisherProvider = publisherProvider;
    this.configProvider = configProvider;
    this.scheduleProvider = scheduleProvider;
    this.prefsProvider = prefsProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public DeviceFeaturesUsageScheduler get() {
    // The argument order must match the scheduler constructor: TaskSchedulerContext,
    // DeviceFeaturesUsagePublisher, GroupMembership, Scheduler, TaskInfoFactory,
    // FeatureEngagementTracker. The field names do not describe these types, so go by each field's
    // declared type.
    return new DeviceFeaturesUsageScheduler(eventLoggerProvider.get(), publisherProvider.get(), configProvider.get(), scheduleProvider.get(), prefsProvider.get(), featureFlagProvider.get());
  }

  /**
   * Same parameter order as the constructor. Every parameter has a distinct Provider type, so
   * swapping two arguments is a compile error, not a silent miswiring.
   */
  public static DeviceFeaturesUsageSchedulerFactory create(
      Provider<TaskSchedulerContext> eventLoggerProvider,
      Provider<DeviceFeaturesUsagePublisher> publisherProvider,
      Provider<GroupMembership> configProvider, Provider<Scheduler> scheduleProvider,
      Provider<TaskInfoFactory> prefsProvider,
      Provider<FeatureEngagementTracker> featureFlagProvider) {
    return new DeviceFeaturesUsageSchedulerFactory(eventLoggerProvider, publisherProvider, configProvider, scheduleProvider, prefsProvider, featureFlagProvider);
  }
}
