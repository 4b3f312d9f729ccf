/*
 * Describes one monitoring rule: a base path, a notify level built from an int mask, a listener
 * and a recursion mode. combinedNotifyLevel merges the levels of several rules into one, and
 * matches compares two rules by listener and mask only.
 */
package com.peltara.fsm.core;

import com.peltara.mounts.ScanTargetSink;
import com.peltara.ota.RecursionMode;

import java.util.Set;

/** A monitored base path with its notify level, listener and recursion depth. */
public class MonitorRule {

    protected String basePath;
    protected NotifyLevel notifyLevel;
    protected ScanTargetSink listener;
    protected RecursionMode depth = RecursionMode.FULL_RECURSION;

    public MonitorRule(String basePath, int notifyMask, ScanTargetSink listener, RecursionMode depth) {
        this.basePath = basePath;
        this.notifyLevel = new NotifyLevel(notifyMask);
        this.listener = listener;
        this.depth = depth;
    }

    public static NotifyLevel combinedNotifyLevel(Set<MonitorRule> matchingRules) {
        // Each rule's mask is added to a level that starts at 0, so an empty set gives an empty
        // level.
        NotifyLevel combinedLevel = new NotifyLevel(0);

        for (MonitorRule rule : matchingRules) {
            combinedLevel.add(rule.getNotifyLevel().getMask());
        }

        return combinedLevel;
    }

    public ScanTargetSink getListener() {
        return listener;
    }

    public String getBasePath() {
        return basePath;
    }

    public RecursionMode getDepth() {
        return depth;
    }

    @Override
    public String toString() {
        // The listener appears as its identity hash, so the text does not depend on the listener's
        // own toString.
        return "FilePathMonitorRule{"
                + "mBasePath=" + basePath
                + ", mNotifyLevel=" + notifyLevel.toString()
                + ", mListener=" + System.identityHashCode(listener)
                + ", mDepthofRecursion=" + depth
                + "}";
    }

    public NotifyLevel getNotifyLevel() {
        return notifyLevel;
    }

    /** Whether both rules share the same listener and notify mask. */
    public boolean matches(MonitorRule other) {
        // The listener is compared by identity, and the base path and recursion depth are not
        // compared.
        return (listener == other.getListener())
                && (notifyLevel.getMask() == other.getNotifyLevel().getMask());
    }
}
