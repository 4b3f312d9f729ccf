/*
 * Keeps a two-way map between numeric ids and file paths. assignId (and getId) gives each new path
 * the next number, and formatId turns an id back into its path. renamePath rewrites a path and its
 * descendants while keeping their ids, and removePath drops an entry. Each method that touches the
 * map is synchronized on the table.
 */
package com.peltara.filesecurity.internal;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.scan.lookup.IdFormatter;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.bidimap.DualHashBidiMap;

/**
 * Maps sequentially assigned ids to paths, so that an id can be resolved back to the path
 * that needs to be scanned.
 */
class PathIdTable implements IdFormatter {
    /**
     * Bidirectional, so assignId can find a path's id and formatId can find an id's path; a path
     * holds at most one id.
     */
    private final BidiMap<Long, String> idToPath;
    /**
     * Starts at 0 and only grows, so an id freed by removePath is never handed out again.
     */
    private long nextId;

    PathIdTable() {
        this.idToPath = new DualHashBidiMap<Long, String>();
    }

    /* Replace all paths matching "old" with "new" prefix. */
    public synchronized boolean renamePath(String oldPath, String newPath) {
        // Matches are gathered first and changed afterwards, so the map is not modified while its
        // values are being iterated.
        List<String> keysToFix = new LinkedList<String>();
        File oldFile = new File(oldPath);

        if (idToPath.containsValue(oldPath)) {
            keysToFix.add(oldPath);
        }

        for (String known : idToPath.values()) {
            if (FileHelper.isDescendant(oldFile, new File(known))) {
                keysToFix.add(known);
            }
        }

        for (String key : keysToFix) {
            String replacement = FileHelper.replacePrefix(key, oldPath, newPath);
            // removeValue returns the old id, which is put back with the rewritten path, so ids
            // stay stable across a rename.
            Long id = idToPath.removeValue(key);
            idToPath.put(id, replacement);
        }

        return !keysToFix.isEmpty();
    }

    public synchronized long assignId(String strPath) {
        Long id = idToPath.getKey(strPath);

        if (id == null) {
            // For a fresh table the first new path gets 0 and the next gets 1; asking again for
            // either path returns its stored id.
            id = nextId++;
            idToPath.put(id, strPath);
        }

        return id;
    }

    public synchronized void removePath(String path) {
        idToPath.removeValue(path);
    }

    @Override
    public synchronized String formatId(long id) {
        // An id with no path, such as one removed by removePath, gives null.
        return idToPath.get(id);
    }

    public long getId(String path) {
        return assignId(path);
    }
}
