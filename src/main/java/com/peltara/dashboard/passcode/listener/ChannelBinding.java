package com.peltara.dashboard.passcode.listener;

/**
 * A binding that the passcode listener module registers for the dashboard's passcode tile.
 */
public interface ChannelBinding {
}
