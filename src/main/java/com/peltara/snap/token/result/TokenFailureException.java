package com.peltara.snap.token.result;

/** This exception signals that the snap token request process has failed. */
public class TokenFailureException extends RuntimeException {
  private final TokenErrorType errorType;

  /**
   * Error code.
   */
  private int errorCode = 0x75;

  /**
   * Keeps the default error code 0x75. Only the constructor taking an int sets another code.
   */
  public TokenFailureException(TokenErrorType errorType, String message) {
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
  public TokenErrorType getErrorType() {
    return errorType;
  }

  public TokenFailureException(String message, int errorCode, Throwable cause) {
    this(TokenErrorType.FAILURE, message, cause);
    // Assigned after this(...) returns, because the field initializer sets 0x75 during the
    // delegated call.
    this.errorCode = errorCode;
  }

  private TokenFailureException(
      TokenErrorType errorType,
      String message,
      Throwable cause
  ){
    super(message, cause);
    this.errorType = errorType;
  }
}
