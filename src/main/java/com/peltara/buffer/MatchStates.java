package com.peltara.buffer;

/**
 * States shared by pattern matching state machines.
 */
public interface MatchStates {

    /**
     * Matches the buffered bytes up to the position.
     *
     * @return the number of bytes consumed
     */
    int match(com.peltara.scan.asset.HashingBuffer buffer, int position);

    enum State {
        START,
        MATCHING,
        NEEDS_INPUT,
        FINAL
    }
}
