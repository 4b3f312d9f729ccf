/*
 * VPN connection states, with two static predicates that group them.
 */
package com.peltara.vpn;

/**
 * VPN connection state
 */
public enum VpnState {
    NotInstalled,
    Outdated,
    Stopped,
    Disconnected,
    Running,
    ConflictingAndStopped,
    ConflictingAndDisconnected,
    ProxyPresentAndDisconnected;

    /**
     * Null and every other state return false.
     */
    public static boolean isConflicting(VpnState state) {
        return state == ConflictingAndStopped || state == ConflictingAndDisconnected;
    }

    /**
     * Running, Disconnected, ConflictingAndDisconnected and ProxyPresentAndDisconnected are not
     * inactive. ConflictingAndStopped counts as both conflicting and inactive.
     */
    public static boolean isInactive(VpnState state) {
        return state == NotInstalled
                || state == Outdated
                || state == Stopped
                || state == ConflictingAndStopped;
    }
}
