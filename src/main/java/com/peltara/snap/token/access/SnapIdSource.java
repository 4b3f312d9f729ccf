package com.peltara.snap.token.access;

/**
 * Single-method source of the snap ID, for injection.
 */
public interface SnapIdSource {
  /**
   * Snap ID.
   * @return  snapId
   */
  String getSnapId();
}
