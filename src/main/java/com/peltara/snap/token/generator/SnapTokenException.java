/*
 * Unchecked error for snap token generation that carries a SnapTokenGenerationStatus and an
 * integer error code. Constructors that take no status default it to SERVER_ERROR, and those that
 * take no code keep the 0x75 default.
 */
package com.peltara.snap.token.generator;

public class SnapTokenException extends RuntimeException {

  private SnapTokenGenerationStatus status;

  /**
   * Error code.
   */
  private int errorCode = 0x75;

  public SnapTokenException(SnapTokenGenerationStatus status) {
    this(status, "failed due to SnapTokenGenerationStatus: " + status, null);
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
  public SnapTokenGenerationStatus getStatus() {
    return status;
  }

  public SnapTokenException(String message) {
    this(SnapTokenGenerationStatus.SERVER_ERROR, message, null);
  }

  public SnapTokenException(String message, Throwable cause) {
    this(SnapTokenGenerationStatus.SERVER_ERROR, message, cause);
  }

  /**
   * For example, (NO_NETWORK, 42) gives the message "failed due to SnapTokenGenerationStatus:
   * NO_NETWORK, error message/code: 42". The code is assigned after delegation because this() must
   * come first.
   */
  public SnapTokenException(SnapTokenGenerationStatus status, int errorCode) {
    this(status, "failed due to SnapTokenGenerationStatus: " + status + ", error message/code: " + errorCode, null);
    this.errorCode = errorCode;
  }

  /**
   * Unlike the (String, Throwable) form, this one wraps the caller's message in the status prefix
   * text.
   */
  public SnapTokenException(String message, int errorCode, Throwable cause) {
    this(SnapTokenGenerationStatus.SERVER_ERROR, "failed due to SnapTokenGenerationStatus: " + message + ", error message/code: " + errorCode, cause);
    this.errorCode = errorCode;
  }

  private SnapTokenException(SnapTokenGenerationStatus status, String message, Throwable cause){
    super(message, cause);
    this.status = status;
  }
}
