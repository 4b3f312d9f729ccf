/*
 * Callbacks for an ARP spoof being detected and later cleared, each with address details.
 */
package com.peltara.net.events;

public abstract interface ArpSpoofListener {
  public abstract void onArpSpoofDetected(int type, String ip, String mac, String spoofedMac);
  
  public abstract void onArpSpoofCleared(int type, String ip, String mac, String spoofedMac);
}
