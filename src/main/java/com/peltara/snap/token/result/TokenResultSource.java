package com.peltara.snap.token.result;

import rx.Completable;

/** Source of the snap token result. */
public interface TokenResultSource {

  /**
   * Completes with the token result or an error.
   *
   * @return the token result
   */
  Completable getTokenResult();
}
