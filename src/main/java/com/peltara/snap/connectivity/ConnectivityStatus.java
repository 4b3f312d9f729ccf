/*
 * Exposes one process-wide BehaviorSubject as an Observable of connectivity flags, so each new
 * subscriber first receives the latest value, if there is one.
 */
package com.peltara.snap.connectivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ConnectivityStatus {
  private static BehaviorSubject<Boolean> connectivitySubject = BehaviorSubject.create();

  static {
    PublishSubject.create();
  }

  public static Observable<Boolean> getConnectivity() {
    return connectivitySubject;
  }
}
