/*
 * Accepts scan targets, ignored and recursive paths, their removal, and per-path progress marks:
 * visited, skipped, failed or done.
 */
package com.peltara.mounts;

public interface ScanTargetSink {

    void addTarget(String path);

    void addIgnored(String path);

    void addRecursive(String path);

    void removeTarget(String path);

    void removeIgnored(String path);

    void markVisited(String path);

    void markSkipped(String path);

    void markFailed(String path);

    void markDone(String path);
}
