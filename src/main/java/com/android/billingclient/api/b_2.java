package com.android.billingclient.api;

/**
 * Implementations receive the result through this single method.
 */
public interface b_2 {
  /**
   * Called with the result of the operation.
   *
   * @param result Result of the operation.
   */
  public void a(g_2 result);
}
