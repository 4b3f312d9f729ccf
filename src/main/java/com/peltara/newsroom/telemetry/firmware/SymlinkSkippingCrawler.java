package com.peltara.newsroom.telemetry.firmware;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import com.peltara.mounts.scan.FileVisitor;
import com.peltara.mounts.scan.FileWalker;

/**
 * A file walker which reports symbolic links to the visitor and then continues with their
 * canonical target, unless that target has already been visited.
 */
public class SymlinkSkippingCrawler extends FileWalker {

    private final SymlinkChecker symlinkChecker;

    /**
     * Construct a {@link SymlinkSkippingCrawler} which will perform callbacks on the given
     * {@link FileVisitor} for visited files.
     *
     * @param visitor A {@link FileVisitor} which receives callbacks for visited files
     */
    public SymlinkSkippingCrawler(FileVisitor visitor) {
        this(visitor, new SymlinkChecker());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void visit(File current) throws IOException {

        // A link is reported once as itself, then replaced by its canonical target. The target is
        // walked only if it has not been visited yet, so link cycles and shared targets are walked
        // once.
        if (symlinkChecker.isSymlink(current)) {

            if (current.isDirectory()) {
                visitor.visitDirectory(current, rules);
            } else {
                visitor.visitFile(current, rules);
            }

            // Continue with the link target
            current = current.getCanonicalFile();
        }

        // Non-link entries also go through this check, so a directory already reached through a
        // link is not walked again.
        if (!visited.containsFile(current)) {
            super.visit(current);
        }
    }

    /**
     * @param visitor {@link FileVisitor} for the crawl
     * @param symlinkChecker Checks whether a file is a symbolic link
     */
    SymlinkSkippingCrawler(FileVisitor visitor, SymlinkChecker symlinkChecker) {
        super(visitor);
        this.symlinkChecker = symlinkChecker;
    }

    @Override
    protected boolean shouldVisit(File testing) throws IOException {
        // Every entry is accepted. Repeats are prevented only by the visited check in visit.
        return true;
    }

    /**
     * Method object to check symlink status of a file
     */
    static class SymlinkChecker {
        /**
         * Determine whether the given file is a symlink
         * @param file File to check
         * @return True if the file is symbolic link, false otherwise
         */
        protected boolean isSymlink(File file) throws IOException {
            return FileUtils.isSymlink(file);
        }
    }
}
