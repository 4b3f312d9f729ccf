package com.peltara.timing;

/**
 * Says whether a task measures how long it runs. A disabled timer lets the task skip reading the
 * clock.
 */
public class Timer {
    private final boolean enabled;

    public Timer(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
