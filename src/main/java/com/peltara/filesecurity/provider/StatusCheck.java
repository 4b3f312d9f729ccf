/*
 * Single query reporting, through isReady, whether something is ready.
 */
package com.peltara.filesecurity.provider;

public interface StatusCheck {

  boolean isReady();
}
