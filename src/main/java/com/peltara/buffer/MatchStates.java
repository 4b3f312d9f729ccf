package com.peltara.buffer;

/**
 * States shared by pattern matching state machines.
 */
public interface MatchStates {

    enum State2 {
        START,
        MATCHING,
        NEEDS_INPUT,
        FINAL
    }
}
