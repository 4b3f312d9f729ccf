package com.peltara.acquisition;

import com.peltara.binacq_priority.Priority;

/**
 * A binary with the upload priority and token the priority service gave it. Binaries the
 * service did not name get the default priority, which means the service does not want them.
 */
public class PrioritizedBinary implements UploadTarget {
    private final BinaryFile binary;
    private final int priority;
    private final String token;

    public PrioritizedBinary(BinaryFile binary, Integer priority, String token) {
        this.binary = binary;
        this.priority = priority != null ? priority : Priority.DEFAULT_PRIORITY;
        this.token = token != null ? token : Priority.DEFAULT_TOKEN;
    }

    public static PrioritizedBinary withDefaultPriority(BinaryFile binary) {
        return new PrioritizedBinary(binary, Priority.DEFAULT_PRIORITY, Priority.DEFAULT_TOKEN);
    }

    @Override
    public BinaryFile getBinary() {
        return binary;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String getToken() {
        return token;
    }

    /**
     * @return true if the service asked for this binary, i.e. its priority is above the default
     */
    public boolean isRequested() {
        return priority > Priority.DEFAULT_PRIORITY;
    }

    /** The same target with another binary, e.g. the backup of the binary. */
    PrioritizedBinary withBinary(BinaryFile other) {
        return new PrioritizedBinary(other, priority, token);
    }

    @Override
    public String toString() {
        return "PrioritizedBinary{" + binary + ", priority=" + priority + '}';
    }
}
