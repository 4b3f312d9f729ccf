package com.peltara.y0.c.errors;

import com.peltara.graphql.error.ServiceProvisioningError;

public class ApiException extends Exception {

    private final ErrorType errorCode;
    /**
     * Stays 0x75 unless a constructor taking an int code overwrites it. getErrorCode returns this
     * int, and getErrorType returns the enum field.
     */
    private int errorType = 0x75;

    public ApiException(ErrorType errorType) {
        this(errorType, null, null);
    }

    public int getErrorCode() {
        return errorType;
    }

    public ErrorType getErrorType() {
        return errorCode;
    }

    public ApiException(String failureReason, int innerErrorCode, Throwable cause) {
        // Delegates with OTHER as the type, then replaces the default int code.
        this(ErrorType.OTHER, failureReason, cause);
        this.errorType = innerErrorCode;
    }

    public ApiException(ErrorType errorType, String failureReason, Throwable cause) {
        super(failureReason, cause);
        this.errorCode = errorType;
    }

    /**
     * Create a new instance
     *
     * @param errorType            The error type for this exception
     * @param message              A description of this exception
     * @param cause                The exception that caused this exception
     * @param serviceProvisionError The service provisioning error; it is not stored
     */
    public ApiException(
            ErrorType errorType,
            String message,
            Throwable cause,
            ServiceProvisioningError serviceProvisionError,
            int carrrierCode
    ) {
        super(message, cause);

        this.errorCode = errorType;
        // carrrierCode becomes the int code that getErrorCode returns.
        this.errorType = carrrierCode;
    }

}
