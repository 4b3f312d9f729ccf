/*
 * Reports the safe browsing feature to the feature engagement system, judging it from two group
 * memberships, a stored enabled flag and the current VPN state. It emits no engagement events and
 * is never dismissed. Availability needs the second membership, the enabled flag and a running
 * VPN. Recording needs only the first membership and the enabled flag.
 */
package com.peltara.safebrowsing.feature;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.featureengagement.FeatureEngagementEvent;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.vpn.VpnState;

import java.util.NoSuchElementException;

import rx.Observable;

public class SafeBrowsingFeature implements FeatureEngagementSource
{

    private final GroupMembership networkStatus;
    private final OptionsStore settings;
    private final GroupMembership syncStatus;
    private final VpnStateSource session;

    public SafeBrowsingFeature(GroupMembership networkStatus,
                               OptionsStore settings,
                               GroupMembership syncStatus,
                               VpnStateSource session) {
        this.networkStatus = networkStatus;
        this.settings = settings;
        this.syncStatus = syncStatus;
        this.session = session;
    }

    @Override
    public Observable<FeatureEngagementEvent> getEngagementEvents()
    {
        return Observable.empty();
    }

    @Override
    public boolean isDismissed()
    {
        return false;
    }

    @Override
    public boolean isAvailable()
    {
        // Stays false when the state source completes without emitting, because first() then
        // throws NoSuchElementException, which is caught below.
        boolean vpnRunning = false;
        try {
            // Blocks the calling thread until the first state arrives, so a source that neither
            // emits nor completes holds the caller indefinitely; this lookup runs before the
            // short-circuiting checks below.
            VpnState state = session.getVpnStateObservable().first().toBlocking().single();
            vpnRunning = state == VpnState.Running;
        } catch (NoSuchElementException e) {
            // no state yet
        }
        return syncStatus.isMember() && settings.get().isEnabled() && vpnRunning;
    }

    @Override
    public boolean isRecorded()
    {
        return networkStatus.isMember() && settings.get().isEnabled();
    }

    @Override
    public String getFeatureName()
    {
        return "safe_browsing";
    }
}
