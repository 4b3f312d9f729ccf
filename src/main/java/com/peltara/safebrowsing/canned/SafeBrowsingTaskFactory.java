/*
 * Dagger factory that wraps the VpnPermissionRequester from its provider in a new
 * VpnPermissionRequestHelper on every get, with no caching or null check.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.q1.vpn.VpnPermissionRequester;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeBrowsingTaskFactory implements Factory<VpnPermissionRequestHelper> {
  private final Provider<VpnPermissionRequester> requesterProvider;

  public SafeBrowsingTaskFactory(Provider<VpnPermissionRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public VpnPermissionRequestHelper get() {
    // The requester is resolved at call time, so each helper gets whatever the provider returns
    // then.
    return new VpnPermissionRequestHelper(requesterProvider.get());
  }

  public static SafeBrowsingTaskFactory create(
      Provider<VpnPermissionRequester> requesterProvider) {
    return new SafeBrowsingTaskFactory(requesterProvider);
  }
}
