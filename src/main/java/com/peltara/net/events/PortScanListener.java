/*
 * Callbacks for a detected port scan, given port, address and count arrays, and for its clearing.
 */
package com.peltara.net.events;

public abstract interface PortScanListener {
  public abstract void onPortScanDetected(int[] ports, String[] addresses, int[] counts);
  
  public abstract void onPortScanCleared();
}
