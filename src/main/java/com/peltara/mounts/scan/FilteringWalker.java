/*
 * Walks directories breadth-first, handing each readable, unvisited, non-ignored directory to a
 * FileVisitor. walk takes directories from a FIFO queue, canonicalizes and checks each one, and
 * lets visitDirectory enqueue its subdirectories; the loop ends when the queue is empty or the
 * thread is interrupted.
 */
package com.peltara.mounts.scan;

import com.peltara.fsm.core.MonitorRule;
import com.peltara.mounts.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Implements breadth-first traversal of directories, skipping paths that the
 * rule set ignores.
 */
public class FilteringWalker {

    private final FileVisitor visitor;
    private final LinkedList<File> pending;
    /**
     * Holds the canonical paths already visited, so a directory reached twice, for example through
     * a symlink, is visited once.
     */
    private final HashSet<String> visited;
    private final PathRuleSet filter;

    public FilteringWalker(PathRuleSet filter, FileVisitor visitor) {
        this.pending = new LinkedList<File>();
        this.visitor = visitor;
        this.visited = new HashSet<String>();
        this.filter = filter;
    }

    private boolean isScannable(File dir) {
        return dir.isDirectory()
            && dir.canRead()
            && !visited.contains(dir.getPath())
            && !isIgnored(dir);
    }

    private void visitDirectory(File dir) throws IOException {
        // listFiles gives null for an unreadable or vanished directory, which then reaches the
        // visitor with no children queued.
        File[] children = dir.listFiles();
        if (children != null) {
            for (final File child : children) {
                // An interrupt here returns before the visitor call, so this directory is neither
                // visited nor marked.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                if (child.isDirectory()) {
                    pending.offer(child);
                }
            }
        }
        visitor.visitDirectory(dir, Collections.<MonitorRule>emptySet());
        visited.add(dir.getPath());
    }

    /**
     * Walk a directory in a breadth-first pattern.
     *
     * @param dir
     *            The directory to scan.
     * @throws IOException
     */
    public void walk(File dir) throws IOException {
        while (dir != null) {
            if (Thread.currentThread().isInterrupted()) {
                break;
            }
            // resolve the real path before checking it
            File realPath = PathUtils.canonicalize(dir);
            if (isScannable(realPath)) {
                visitDirectory(realPath);
            }
            dir = pending.poll();
        }
    }

    /**
     * With no rule set, or when no rule matches this path or an ancestor, the directory is
     * scanned.
     */
    protected boolean isIgnored(File dir) {
        if (filter == null) {
            return false;
        }

        PathRuleSet.RuleAction action = filter.actionFor(dir.getPath());
        return action == PathRuleSet.RuleAction.IGNORE;
    }
}
