package com.peltara.twilio.auth;

import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum of some specific Twilio errors with their associated codes.
 */
public enum TwilioErrorCode {
  NO_NETWORK("N/A"),
  SERVER_ERROR("not specific"),
  /**
   * Invalid or non-existing phone number
   */
  INVALID_PHONE_NUMBER("60033"),
  UNKNOWN("unknown");

  static {
    LoggerFactory.getLogger(TwilioErrorCode.class);
  }
  private final String code;
  /**
   * Must stay above the filling block. Static initializers run in source order, so moving it below
   * would leave it null there. Sized to the number of constants.
   */
  private static final Map<String, TwilioErrorCode> codesByValue = new HashMap<>(values().length);

  static {
    for (TwilioErrorCode errorCode : values()) {
      // A repeated code would replace the earlier constant; the codes here are all distinct.
      codesByValue.put(errorCode.code, errorCode);
    }
  }

  TwilioErrorCode(String code) {
    this.code = code;
  }
}
