/*
 * Builds a new SafeBrowsingFeature on every get() call by taking one value from each of four
 * providers; create() only wraps the constructor, and no instance is cached.
 */
package com.peltara.safebrowsing.feature;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.safebrowsing.OptionsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafeBrowsingFeatureFactory
  implements Factory<SafeBrowsingFeature>
{
  private final Provider<GroupMembership> networkStatus;
  private final Provider<OptionsStore> settings;
  private final Provider<GroupMembership> syncStatus;
  private final Provider<VpnStateSource> session;
  
  public SafeBrowsingFeatureFactory(Provider<GroupMembership> networkStatus, Provider<OptionsStore> settings, Provider<GroupMembership> syncStatus, Provider<VpnStateSource> session)
  {
    this.networkStatus = networkStatus;
    this.settings = settings;
    this.syncStatus = syncStatus;
    this.session = session;
  }
  
  public static SafeBrowsingFeatureFactory create(Provider<GroupMembership> networkStatus, Provider<OptionsStore> settings, Provider<GroupMembership> syncStatus, Provider<VpnStateSource> session)
  {
    return new SafeBrowsingFeatureFactory(networkStatus, settings, syncStatus, session);
  }
  
  @Override
  public SafeBrowsingFeature get()
  {
    // Two providers share the GroupMembership type, so their order here must match the
    // constructor's networkStatus-then-syncStatus order, or the availability and recording checks
    // would use each other's membership.
    return new SafeBrowsingFeature(networkStatus.get(), settings.get(), syncStatus.get(), session.get());
  }
}
