/*
 * Builds a new Notifier on every get(), wiring it to a PublishSubject of
 * PushTokenSigningKeyDetails and an EventTracker taken from their Providers. Unlike the
 * module-backed factories, it calls the Notifier constructor directly, so no module method or null
 * check is involved.
 */
package com.peltara.modules.business.common.notifier.internal;

import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.pushtoken.PushTokenSigningKeyDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class NotifierFactory implements Factory<Notifier> {
  private final Provider<PublishSubject<PushTokenSigningKeyDetails>> subjectProvider;

  private final Provider<EventTracker> trackerProvider;

  public NotifierFactory(Provider<PublishSubject<PushTokenSigningKeyDetails>> subjectProvider,
      Provider<EventTracker> trackerProvider) {
    this.subjectProvider = subjectProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Notifier get() {
    // The subject is resolved before the tracker; whether Notifiers share one subject depends on
    // that Provider's scope.
    return new Notifier(subjectProvider.get(), trackerProvider.get());
  }

  public static NotifierFactory create(Provider<PublishSubject<PushTokenSigningKeyDetails>> subjectProvider,
      Provider<EventTracker> trackerProvider) {
    return new NotifierFactory(subjectProvider, trackerProvider);
  }
}
