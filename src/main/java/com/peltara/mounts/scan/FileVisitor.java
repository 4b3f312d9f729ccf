package com.peltara.mounts.scan;

import com.peltara.fsm.core.MonitorRule;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Represents a structure to be populated by a {@link FileWalker} or
 * {@link FilteringWalker}.
 */
public interface FileVisitor {

    /**
     * Called for each non-directory entry a walker visits; rules may be null or empty.
     */
    public abstract void visitFile(File file, Set<MonitorRule> rules) throws IOException;

    /**
     * Called for each visited directory, after its children are queued.
     */
    public abstract void visitDirectory(File file, Set<MonitorRule> rules) throws IOException;

}
