package com.peltara.net.events;

/**
 * Receives two int arrays and one string array on detection, and a callback with no arguments on
 * clear.
 */
public abstract interface PortScanListener {
  public abstract void onPortScanDetected(int[] paramArrayOfInt1, String[] paramArrayOfString, int[] paramArrayOfInt2);
  
  public abstract void onPortScanCleared();
}
