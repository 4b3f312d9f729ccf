/*
 * Single no-argument callback raised for an unrecoverable network error.
 */
package com.peltara.net.events;

public abstract interface UnrecoverableErrorListener {
  public abstract void onUnrecoverableNetworkError();
}
