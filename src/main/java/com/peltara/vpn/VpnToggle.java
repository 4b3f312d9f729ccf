/*
 * Reports through isReady whether the toggle can be used.
 */
package com.peltara.vpn;

public interface VpnToggle {
    boolean isReady();
}
