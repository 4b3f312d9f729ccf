package com.peltara.lifecycle;

import com.peltara.pendingqueue.QueueTrigger;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() returns a new ServiceStopper wrapping the current provider value. create is
 * equivalent to the constructor.
 */
public final class ServiceStopperFactory implements e_2<ServiceStopper> {
  private final a_2<QueueTrigger> serviceManagerProvider;

  public ServiceStopperFactory(a_2<QueueTrigger> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  public static ServiceStopperFactory create(a_2<QueueTrigger> serviceManagerProvider) {
    return new ServiceStopperFactory(serviceManagerProvider);
  }

  @Override
  public ServiceStopper get() {
    return new ServiceStopper(serviceManagerProvider.get());
  }
}
