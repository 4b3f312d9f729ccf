package com.att.vpnsdk;

/**
 * Listener of the VPN tracking (VpnStateManager): VPN state and errors, and the events that the
 * tracking service broadcasts (location, country, hotspot, permission, revocation). Every callback
 * does nothing unless overridden, so a listener overrides only what it needs.
 */
public interface TrackingListener {

    default void onStateChanged(AttVpnState state) {
    }

    default void onError(AttVpnError error) {
    }

    default void onTrackingStarted() {
    }

    default void onLocationChanged(double latitude, double longitude) {
    }

    default void onGeoLookup(String address) {
    }

    default void onSecureHotspot() {
    }

    default void onCountryRestriction() {
    }

    default void onLocationNotEnabled() {
    }

    default void onOtherVpnConflicting() {
    }

    default void onUserDeniedPermission() {
    }

    default void onUserGrantedPermission() {
    }

    default void onVpnRevoked() {
    }

    default void onDisconnectedByOtherApp() {
    }

    default void onVpnShouldBeActive() {
    }

    default void onVpnShouldNotBeActive() {
    }

    default void onVpnConnectRequired() {
    }

    default void onVpnStopRequested() {
    }
}
