package com.peltara.safebrowsing.canned;

import com.peltara.vpn.service.VpnPermissionRequester;

import d.c.e_2;

import g.a.a_2;

/**
 * Creates a new VpnPermissionRequestHelper on each get(), around the requester current at that
 * moment.
 */
public final class SafeBrowsingTaskFactory implements e_2<VpnPermissionRequestHelper> {
  private final a_2<VpnPermissionRequester> requesterProvider;

  public SafeBrowsingTaskFactory(a_2<VpnPermissionRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public VpnPermissionRequestHelper get() {
    return new VpnPermissionRequestHelper(requesterProvider.get());
  }

  public static SafeBrowsingTaskFactory create(
      a_2<VpnPermissionRequester> requesterProvider) {
    return new SafeBrowsingTaskFactory(requesterProvider);
  }
}
