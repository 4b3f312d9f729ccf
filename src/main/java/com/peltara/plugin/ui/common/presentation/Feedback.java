package com.peltara.plugin.ui.common.presentation;

/**
 * Feedback the UI gives the user about a pending state; reset clears what is currently given, so
 * the next message stands alone.
 */
public interface Feedback {
    void reset();
}
