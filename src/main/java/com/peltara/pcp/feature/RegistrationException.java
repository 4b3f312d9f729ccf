/*
 * Checked exception for registration failures that carries a retryable flag and an integer code.
 * The code is -1 unless a constructor taking an int code is used.
 */
package com.peltara.pcp.feature;

public class RegistrationException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final boolean retryable;
    private final int code;

    public RegistrationException(boolean retryable, String message)
    {
        super(message);
        this.retryable = retryable;
        this.code = -1;
    }

    public RegistrationException(boolean retryable, RegistrationErrorCode errorCode, String message)
    {
        super(message);
        this.retryable = retryable;
        this.code = -1;
    }

    public RegistrationException(boolean retryable, String message, Throwable cause)
    {
        super(message, cause);

        this.retryable = retryable;
        this.code = -1;
    }

    /**
     * The only constructor here that fixes retryable to false instead of taking it from the
     * caller.
     */
    public RegistrationException(String message, int code)
    {
        super(message);

        this.retryable = false;
        this.code = code;
    }
    
    public RegistrationException(boolean retryable, String message, String ignored, int code)
    {
        super(message);

        this.retryable = retryable;
        this.code = code;
    }

    /**
     * -1 when the exception was built by one of the first three constructors.
     */
    public int getCode()
    {
    	return code;
    }

    public boolean isRetryable() {
        return retryable;
    }
}
