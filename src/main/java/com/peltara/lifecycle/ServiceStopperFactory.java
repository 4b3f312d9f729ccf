/*
 * Dagger Factory for ServiceStopper. Each get() asks the provider for a QueueTrigger and wraps it
 * in a new ServiceStopper, so no instance is kept here; create is a static form of the
 * constructor.
 */
package com.peltara.lifecycle;

import com.peltara.pendingqueue.QueueTrigger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceStopperFactory implements Factory<ServiceStopper> {
  private final Provider<QueueTrigger> serviceManagerProvider;

  public ServiceStopperFactory(Provider<QueueTrigger> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static ServiceStopperFactory create(Provider<QueueTrigger> serviceManagerProvider) {
    return new ServiceStopperFactory(serviceManagerProvider);
  }

  @Override
  public ServiceStopper get() {
    return new ServiceStopper(serviceManagerProvider.get());
  }
}
