/*
 * Holds one process-wide set of g_2, created lazily by b(). a() hands out a read-only view of the
 * set, taken under the set's lock.
 */
package com.google.firebase.q;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class e_2 {

  /**
   * Volatile, so a thread that skips the lock still sees a fully built instance.
   */
  private static volatile e_2 b;

  private final Set<g_2> a =
      new HashSet<>();

  e_2() {}

  /** Returns the shared instance, created lazily with double-checked locking. */
  public static e_2 b() {

    e_2 localRef = b;

    if (localRef == null) {
      synchronized (e_2.class) {
        localRef = b;
        if (localRef == null) {
          b = localRef = new e_2();
        }
      }
    }

    return localRef;
  }

  Set<g_2> a() {
    synchronized (a) {
      return Collections.unmodifiableSet(a);
    }
  }

}
