package com.peltara.snap.token.result;

import k.b_2;

/** Source of the snap token result. */
public interface TokenResultSource {

  /**
   * Completes with the token result or an error.
   *
   * @return the token result
   */
  b_2 getTokenResult();
}
