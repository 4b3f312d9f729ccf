package com.peltara.snap.token.generator;

import k.j_2;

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
  j_2<String> generateSnapToken(String accessToken, int timeoutSeconds);
}
