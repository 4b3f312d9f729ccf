package com.peltara.fsm.core;

/**
 * The file events (FileObserver / inotify bits) a rule's listener is told about.
 */
public class NotifyLevel {
    private int mask;

    public NotifyLevel(int mask) {
        this.mask = mask;
    }

    public void add(int mask) {
        this.mask |= mask;
    }

    public int getMask() {
        return mask;
    }

    public boolean contains(int flags) {
        return (mask & flags) == flags;
    }

    @Override
    public String toString() {
        return "NotifyLevel{0x" + Integer.toHexString(mask) + "}";
    }
}
