package com.peltara.vpn.di;

/**
 * Bookkeeping of the VPN config download: whether its periodic update is scheduled, and the
 * reset of everything stored for the VPN profile.
 */
public interface VpnProfileStoreListener {

    void setVpnConfigUpdatedScheduled();

    boolean getVpnConfigUpdatedScheduled();

    /** Forgets the excluded apps, their timestamp and the scheduled flag. */
    void clear();
}
