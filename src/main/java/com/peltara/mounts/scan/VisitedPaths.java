/*
 * Records visited files by canonical path, so different spellings of one file match.
 */
package com.peltara.mounts.scan;

import com.peltara.mounts.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

/**
 * Represents a set of visited files in a traversal, stored as canonical paths.
 */
public class VisitedPaths {

    private final HashSet<String> paths;

    public VisitedPaths() {
        this.paths = new HashSet<String>();
    }

    /**
     * Compares the key as given, without canonicalizing it.
     */
    public boolean contains(String key) {
        return paths.contains(key);
    }

    /**
     * Both file methods canonicalize first and declare IOException for it.
     */
    public boolean containsFile(File input) throws IOException {
        String key = PathUtils.canonicalPath(input);
        return contains(key);
    }

    public void addFile(File input) throws IOException {
        paths.add(PathUtils.canonicalPath(input));
    }
}
