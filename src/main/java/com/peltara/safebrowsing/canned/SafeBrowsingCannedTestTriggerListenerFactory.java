/*
 * Dagger factory that builds a fresh SafeBrowsingCannedTestTriggerListener on every get, pulling
 * each of its five dependencies from its provider at that moment. create is a static entry point
 * that does no more than the public constructor.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing.BooleanFlowProvider;
import com.peltara.dns.pcp.transport.PcpTransport;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

import rx.Scheduler;

public final class SafeBrowsingCannedTestTriggerListenerFactory
    implements Factory<SafeBrowsingCannedTestTriggerListener> {
  /**
   * Providers are held rather than values, so nothing is resolved until get is called.
   */
  private final Provider<Set<BooleanFlowProvider>> checksProvider;

  private final Provider<GroupMembership> firstGateProvider;

  private final Provider<GroupMembership> secondGateProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PcpTransport> servingClientProvider;

  public SafeBrowsingCannedTestTriggerListenerFactory(
      Provider<Set<BooleanFlowProvider>> checksProvider,
      Provider<GroupMembership> firstGateProvider,
      Provider<GroupMembership> secondGateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PcpTransport> servingClientProvider) {
    this.checksProvider = checksProvider;
    this.firstGateProvider = firstGateProvider;
    this.secondGateProvider = secondGateProvider;
    this.schedulerProvider = schedulerProvider;
    this.servingClientProvider = servingClientProvider;
  }

  @Override
  public SafeBrowsingCannedTestTriggerListener get() {
    // Arguments follow the constructor order. Both gates share the GroupMembership type, so the
    // compiler cannot catch them being swapped.
    return new SafeBrowsingCannedTestTriggerListener(
        checksProvider.get(),
        firstGateProvider.get(),
        secondGateProvider.get(),
        schedulerProvider.get(),
        servingClientProvider.get());
  }

  /**
   * Returns a new factory each call. It holds no cache, so each factory's get still builds a new
   * listener.
   */
  public static SafeBrowsingCannedTestTriggerListenerFactory create(
      Provider<Set<BooleanFlowProvider>> checksProvider,
      Provider<GroupMembership> firstGateProvider,
      Provider<GroupMembership> secondGateProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PcpTransport> servingClientProvider) {
    return new SafeBrowsingCannedTestTriggerListenerFactory(
        checksProvider,
        firstGateProvider,
        secondGateProvider,
        schedulerProvider,
        servingClientProvider);
  }
}
