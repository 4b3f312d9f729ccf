package com.peltara.safebrowsing.canned;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing.BooleanFlowProvider;
import com.peltara.dns.pcp.transport.PcpTransport;

import d.c.e_2;

import g.a.a_2;

import java.util.Set;

import k.i_2;

/**
 * Creates a new listener on every get() call, taking each dependency from its provider at that
 * moment.
 */
public final class SafeBrowsingCannedTestTriggerListenerFactory
    implements e_2<SafeBrowsingCannedTestTriggerListener> {
  private final a_2<Set<BooleanFlowProvider>> checksProvider;

  private final a_2<GroupMembership> firstGateProvider;

  private final a_2<GroupMembership> secondGateProvider;

  private final a_2<i_2> schedulerProvider;

  private final a_2<PcpTransport> servingClientProvider;

  public SafeBrowsingCannedTestTriggerListenerFactory(
      a_2<Set<BooleanFlowProvider>> checksProvider,
      a_2<GroupMembership> firstGateProvider,
      a_2<GroupMembership> secondGateProvider,
      a_2<i_2> schedulerProvider,
      a_2<PcpTransport> servingClientProvider) {
    this.checksProvider = checksProvider;
    this.firstGateProvider = firstGateProvider;
    this.secondGateProvider = secondGateProvider;
    this.schedulerProvider = schedulerProvider;
    this.servingClientProvider = servingClientProvider;
  }

  @Override
  public SafeBrowsingCannedTestTriggerListener get() {
    // Arguments follow the listener constructor's order. The two GroupMembership providers share a
    // type, so swapping them would still compile.
    return new SafeBrowsingCannedTestTriggerListener(
        checksProvider.get(),
        firstGateProvider.get(),
        secondGateProvider.get(),
        schedulerProvider.get(),
        servingClientProvider.get());
  }

  /**
   * Static counterpart of the public constructor, with the same parameter order.
   */
  public static SafeBrowsingCannedTestTriggerListenerFactory create(
      a_2<Set<BooleanFlowProvider>> checksProvider,
      a_2<GroupMembership> firstGateProvider,
      a_2<GroupMembership> secondGateProvider,
      a_2<i_2> schedulerProvider,
      a_2<PcpTransport> servingClientProvider) {
    return new SafeBrowsingCannedTestTriggerListenerFactory(
        checksProvider,
        firstGateProvider,
        secondGateProvider,
        schedulerProvider,
        servingClientProvider);
  }
}
