/*
 * Supplies a DeviceFeaturesUsagePublisher at each get(), resolving the PublishSubject and
 * collector providers only then.
 */
package com.peltara.plugin.metrics.internal;

import com.squareup.wire.Message;

import dagger.internal.Factory;
import javax.inject.Provider;
import rx.subjects.PublishSubject;

public final class DeviceFeaturesUsagePublisherFactory implements Factory<DeviceFeaturesUsagePublisher> {
  private final Provider<PublishSubject<Message>> messagePublisherProvider;

  private final Provider<DeviceFeaturesUsageCollector> usageCollectorProvider;

  public DeviceFeaturesUsagePublisherFactory(Provider<PublishSubject<Message>> messagePublisherProvider,
      Provider<DeviceFeaturesUsageCollector> usageCollectorProvider) {
    this.messagePublisherProvider = messagePublisherProvider;
    this.usageCollectorProvider = usageCollectorProvider;
  }

  @Override
  public DeviceFeaturesUsagePublisher get() {
    // Publishers from separate get() calls emit on one subject only if the
    // Provider<PublishSubject<Message>> returns the same instance; this factory passes on whatever
    // it gets.
    return new DeviceFeaturesUsagePublisher(messagePublisherProvider.get(), usageCollectorProvider.get());
  }

  public static DeviceFeaturesUsagePublisherFactory create(
      Provider<PublishSubject<Message>> messagePublisherProvider,
      Provider<DeviceFeaturesUsageCollector> usageCollectorProvider) {
    return new DeviceFeaturesUsagePublisherFactory(messagePublisherProvider, usageCollectorProvider);
  }
}
