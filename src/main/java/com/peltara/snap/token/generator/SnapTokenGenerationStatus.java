/*
 * Maps integer response codes to named generation outcomes: negative codes, HTTP-style 400 and
 * 500, and codes from 1000 upward. A static table built from values() gives constant-time reverse
 * lookup, and unknown codes fall back to UNKNOWN.
 */
package com.peltara.snap.token.generator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

public enum SnapTokenGenerationStatus {
  NO_NETWORK(-1),
  UNKNOWN(-2),
  NO_CELLULAR_NETWORK(-3),
  REQUEST_OVER_HIPRI_FAILED(-4),
  ANOTHER_VPN_ACTIVATED(-5),
  NON_COMPLIANT_REQUEST_FORMAT(400),
  SERVER_ERROR(500),
  OK(1000),
  UNKNOWN_CONTENT_PROVIDER(1001),
  INTERNAL_ERROR(1002),
  OTHER(1005);

  private static final Logger log = LoggerFactory.getLogger(SnapTokenGenerationStatus.class);
  private static final Map<Integer, SnapTokenGenerationStatus> codeMap = new HashMap<>(values().length);

  private final Integer code;

  static {
    for (SnapTokenGenerationStatus type : values()) {
      codeMap.put(type.code, type);
    }
  }

  SnapTokenGenerationStatus(Integer code) {
    this.code = code;
  }

  /**
   * fromCode - a look up for response code values.
   *
   * @param responseCode - integer
   * @return SnapTokenGenerationStatus enum - this is an enum of known response codes
   */
  public static SnapTokenGenerationStatus fromCode(Integer responseCode) {
    SnapTokenGenerationStatus status = codeMap.get(responseCode);
    // For example, fromCode(1001) returns UNKNOWN_CONTENT_PROVIDER, while fromCode(7) or
    // fromCode(null) returns UNKNOWN.
    if (status == null) {
      log.debug("unknown error code: " + responseCode);
      status = UNKNOWN;
    }
    return status;
  }
}
