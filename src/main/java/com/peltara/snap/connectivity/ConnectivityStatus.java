package com.peltara.snap.connectivity;

import k.f_2;
import k.w.a_2;
import k.w.b_2;

public class ConnectivityStatus {
  private static a_2<Boolean> connectivitySubject = a_2.z();

  static {
    b_2.x();
  }

  /**
   * Every caller gets the same static instance.
   */
  public static f_2<Boolean> getConnectivity() {
    return connectivitySubject;
  }
}
