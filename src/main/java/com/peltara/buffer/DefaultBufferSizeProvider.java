package com.peltara.buffer;

/**
 * Both methods always throw NullPointerException, whatever the argument.
 */
public class DefaultBufferSizeProvider implements MatchStates {

    /**
     * Not supported by this implementation.
     */
    public State
    getBufferSizeInfo() {
        throw new NullPointerException();
    }

    /**
     * Not supported by this implementation.
     */
    public void setBufferSize(int percentage) {
        throw new NullPointerException();
    }
}
