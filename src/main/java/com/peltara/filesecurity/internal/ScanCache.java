package com.peltara.filesecurity.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The paths that need no scan: files already scanned and files whose type is not scanned. The
 * least recently used paths are forgotten once the cache is full.
 */
class ScanCache {

    static final int MAX_ENTRIES = 4096;

    private final Map<String, Boolean> paths = new LinkedHashMap<String, Boolean>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    synchronized boolean contains(String path) {
        return paths.containsKey(path);
    }

    /** Remembers a path whose type is not scanned. */
    synchronized void add(String path) {
        paths.put(path, Boolean.FALSE);
    }

    /** Remembers a path that was scanned. */
    synchronized void markScanned(String path) {
        paths.put(path, Boolean.TRUE);
    }
}
