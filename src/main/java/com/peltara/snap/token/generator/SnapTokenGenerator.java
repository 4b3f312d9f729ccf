package com.peltara.snap.token.generator;

import rx.Single;

/**
 * Generates snap tokens.
 *
 */
public interface SnapTokenGenerator {

  /**
   * Generates a snap token.
   *
   * @return a single that emits the snap token, or raises an error.
   */
  Single<String> generateSnapToken(String accessToken, int timeoutSeconds);
}
