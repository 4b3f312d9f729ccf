/*
 * Empty interface in the vpn ui package that declares nothing.
 */
package com.peltara.vpn.ui;

public interface VpnEvents {
}
