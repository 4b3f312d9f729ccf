package com.peltara.snap.token.access;

/** This exception signals that the access token retrieval process has failed. */
public class AccessTokenException extends RuntimeException {
  private final AccessErrorType errorType;

  /**
   * Error code.
   */
  private int errorCode = 0x75;

  /**
   * Keeps the default error code 0x75 (117). Only the constructor taking an int sets another code.
   */
  public AccessTokenException(AccessErrorType errorType, String message) {
    this(errorType, message, null);
  }

  /**
   * Get error code providing better understanding of the issue cause.
   *
   * @return error code
   */
  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Get error type.
   *
   * @return error type
   */
  public AccessErrorType getErrorType() {
    return errorType;
  }

  public AccessTokenException(String message, Throwable cause) {
    this(AccessErrorType.FAILURE, message, cause);
  }

  public AccessTokenException(String message, int errorCode, Throwable cause) {
    this(AccessErrorType.FAILURE, message, cause);
    // Assigned after this(...) returns, because the field initializer sets 0x75 during the
    // delegated call.
    this.errorCode = errorCode;
  }

  private AccessTokenException(
      AccessErrorType errorType,
      String message,
      Throwable cause
  ){
    super(message, cause);
    this.errorType = errorType;
  }
}
