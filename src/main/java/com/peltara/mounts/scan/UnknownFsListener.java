package com.peltara.mounts.scan;

/**
 * Callback triggered when an unknown file system is encountered during scan.
 */
public interface UnknownFsListener {
    /**
     * Receives the type of a writable mount that matches no filesystem rule.
     */
    void onUnknownFsType(String fsType);
}
