package com.peltara.acquisition.events.binary;

import com.peltara.acquisition.InstalledBinary;

/**
 * Posted on an event bus when a scan met a binary worth acquiring.
 */
public class BinaryEvent {
    private final InstalledBinary binary;

    public BinaryEvent(InstalledBinary binary) {
        this.binary = binary;
    }

    public InstalledBinary getBinary() {
        return binary;
    }

    @Override
    public String toString() {
        return "BinaryEvent{" + binary + '}';
    }
}
