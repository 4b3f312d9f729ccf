package com.peltara.mounts.scan;

import com.peltara.fsm.core.MonitorRule;
import com.peltara.ota.RecursionMode;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Implements filesystem traversal in a breadth-first manner.
 */
public class FileWalker {
    /**
     * A FIFO queue gives breadth-first order.
     */
    private final Queue<File> pending = new LinkedList<File>();
    protected final VisitedPaths visited;
    protected final FileVisitor visitor;
    protected Set<MonitorRule> rules;

    public FileWalker(FileVisitor visitor) {
        this.visitor = visitor;
        this.visited = new VisitedPaths();
        this.rules = null;
    }

    public FileWalker(FileVisitor visitor, Set<MonitorRule> rules) {
        this.visitor = visitor;
        this.visited = new VisitedPaths();
        this.rules = rules;
    }

    /**
     * Unreadable files and files already visited, compared by canonical path, are skipped.
     */
    protected boolean shouldVisit(File file) throws IOException {
        return file.canRead() && !visited.containsFile(file);
    }

    /**
     * Children are queued before the visitor runs. A null listFiles result queues nothing.
     */
    protected void visit(File dir) throws IOException {
        // specific to how FileWalker actually walks a set of files
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (final File child : children) {
                    pending.offer(child);
                }
            }
        }

        if (dir.isDirectory()) {
            visitor.visitDirectory(dir, rules);
        } else {
            visitor.visitFile(dir, rules);
        }

        // specific to how FileWalker actually walks a set of files
        visited.addFile(dir);
    }

    /**
     * Walk a directory in a breadth-first pattern.
     *
     * @param dir
     *            The directory to scan.
     * @throws IOException
     */
    public void walk(File dir) throws IOException {
        // Ends when the queue empties or the thread is interrupted. Entries still queued at
        // interruption stay in the queue.
        while (dir != null) {
            if (Thread.currentThread().isInterrupted()) {
                break;
            }
            boolean fileRecursionRequested = false;
            if (rules != null) {
                for (MonitorRule rule : rules) {
                    if (rule.getDepth() == RecursionMode.FULL_RECURSION) {
                        fileRecursionRequested = true;
                    }
                }
            }

            // A FULL_RECURSION rule bypasses shouldVisit, so unreadable or already visited entries
            // are visited anyway.
            if (shouldVisit(dir) || fileRecursionRequested) {
                visit(dir);
            }

            dir = pending.poll();
        }
    }
}
