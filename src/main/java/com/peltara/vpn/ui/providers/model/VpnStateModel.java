/*
 * Exposes two int values, a state and a mode; no meaning for them is defined here.
 */
package com.peltara.vpn.ui.providers.model;

public interface VpnStateModel {
    int getState();
    int getMode();
}
