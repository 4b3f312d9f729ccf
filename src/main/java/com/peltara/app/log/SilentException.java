package com.peltara.app.log;

public class SilentException extends Throwable {
    private static final long serialVersionUID = 1L;

    /** shared instance that can be reused in place */
    public static final SilentException instance = new SilentException();
}
