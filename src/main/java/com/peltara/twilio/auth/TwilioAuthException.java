/*
 * A runtime exception that exposes a TwilioErrorCode through getError.
 */
package com.peltara.twilio.auth;

public class TwilioAuthException extends RuntimeException {

  private TwilioErrorCode error;

  public TwilioErrorCode getError() {
    return error;
  }
}
