package com.peltara.buffer;

/**
 * Every method always throws NullPointerException, whatever the argument.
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
    @Override
    public int match(com.peltara.scan.asset.HashingBuffer buffer, int position) {
        throw new NullPointerException();
    }

    /**
     * Not supported by this implementation.
     */
    public void setBufferSize(int percentage) {
        throw new NullPointerException();
    }
}
