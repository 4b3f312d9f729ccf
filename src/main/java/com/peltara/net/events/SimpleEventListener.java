/*
 * Single no-argument callback signalling that an event occurred.
 */
package com.peltara.net.events;

public abstract interface SimpleEventListener {
  public abstract void onEvent();
}
