package com.peltara.os;

/**
 * A failed system call, carrying the errno value it failed with (13 is EACCES, 2 is ENOENT).
 */
public class ErrnoException extends Exception {

    private final int errno;

    public ErrnoException(String functionName, int errno) {
        super(functionName + " failed: errno " + errno);
        this.errno = errno;
    }

    public ErrnoException(String functionName, int errno, Throwable cause) {
        super(functionName + " failed: errno " + errno, cause);
        this.errno = errno;
    }

    public int getErrno() {
        return errno;
    }
}
