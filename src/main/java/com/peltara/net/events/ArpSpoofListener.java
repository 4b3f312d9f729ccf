package com.peltara.net.events;

/**
 * Receives an int and three strings when the condition is detected and again when it clears.
 */
public abstract interface ArpSpoofListener {
  public abstract void onArpSpoofDetected(int paramInt, String paramString1, String paramString2, String paramString3);
  
  public abstract void onArpSpoofCleared(int paramInt, String paramString1, String paramString2, String paramString3);
}
