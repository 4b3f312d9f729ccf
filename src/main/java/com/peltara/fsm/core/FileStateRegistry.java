/*
 * Indexes file states three ways: by path, by move cookie and by watch id. A state counts as
 * watched while it sits in the watch-id map, and as moving while it sits in the cookie map.
 * moveFrom and forget drive the cookie side of a move, getOrCreate gives a state its watch id, and
 * renamePrefix rewrites a path and the paths under it. removeEntry drops a state from all three
 * maps using its current fields.
 */
package com.peltara.fsm.core;

import android.annotation.SuppressLint;

import com.peltara.mounts.util.PathUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("UseSparseArrays")
public class FileStateRegistry {
    private static final Logger logger = LoggerFactory.getLogger(FileStateRegistry.class);

    private final HashMap<String, FileState> byPath = new HashMap<String, FileState>();
    private final HashMap<Integer, FileState> byCookie;
    /**
     * Both value checks, isWatched and isMoving, scan every entry, so their cost grows with the
     * map.
     */
    private final HashMap<Integer, FileState> byWatchId;

    private int watchIdCounter;

    public FileStateRegistry() {
        // With the default constructor, watch ids start at 7.
        this(7);
    }

    public FileStateRegistry(int counter) {
        byCookie = new HashMap<Integer, FileState>();
        byWatchId = new HashMap<Integer, FileState>();

        watchIdCounter = counter;
    }

    public FileState getByWatchId(int watchId) {
        return byWatchId.get(watchId);
    }

    public FileState getByPath(String path) {
        return byPath.get(path);
    }

    public FileState getTrackedByPath(String path) {
        FileState state = getByPath(path);
        // An unknown path gives a null state, which isWatched reports as not watched, so null is
        // returned.
        return !isWatched(state) ? null : state;
    }

    public void forget(FileState state) {
        byCookie.remove(state.getCookie());
        state.setCookie(0);

        // The path entry survives only while the state still holds a watch id.
        if (!byWatchId.containsKey(state.getWatchId())) {
            byPath.remove(state.getPath());
        }
    }

    public boolean containsPath(String path) {
        return byPath.containsKey(path);
    }

    public boolean isWatched(FileState state) {
        return byWatchId.containsValue(state);
    }

    public FileState getByCookie(int cookie) {
        return byCookie.get(cookie);
    }

    public FileState moveFrom(String path, int cookie) {
        // A cookie already held by another state is logged, and that state is forgotten before
        // this path takes the cookie.
        FileState state = getByCookie(cookie);
        if (state != null) {
            String loggedPath = PathUtils.sanitizeForLog(logger, path);
            String loggedState = PathUtils.sanitizeForLog(logger, state.toString());

            logger.error("A MOVED_FROM event ({}, {}) happened to a file already in" +
                    " the moving state: {}", loggedPath, cookie, loggedState);
            forget(state);
        }

        state = getByPath(path);
        if (state == null) {
            state = new FileState(path);
            byPath.put(path, state);
        } else if (byCookie.get(state.getCookie()) == state) {
            byCookie.remove(state.getCookie());
        }

        state.setCookie(cookie);
        byCookie.put(cookie, state);

        return state;
    }

    public boolean isMoving(FileState state) {
        return byCookie.containsValue(state);
    }

    public void removeEntry(FileState state) {
        // Keys come from the state's current fields, so its path, cookie and watch id must not
        // have changed since it was indexed.
        byCookie.remove(state.getCookie());
        byWatchId.remove(state.getWatchId());
        byPath.remove(state.getPath());
    }

    public List<FileState> listUnder(String path) {
        List<FileState> matchingStates = new LinkedList<FileState>();
        // Matches keys by string prefix against the directory form of the path.
        String prefix = PathCodec.toDirectoryPrefix(path);

        Set<Map.Entry<String, FileState>> entries = byPath.entrySet();
        for (Map.Entry<String, FileState> entry : entries) {
            String searchedPath = entry.getKey();

            if (searchedPath.startsWith(prefix)) {
                matchingStates.add(entry.getValue());
            }
        }

        return matchingStates;
    }

    /** Update state for an existing watch descriptor, or create one. */
    public FileState getOrCreate(String path) {
        FileState state = getByPath(path);

        if (state == null) {
            state = new FileState(path);
            byPath.put(path, state);
        }

        // A watch id is assigned only once; an already watched state is returned with its status
        // and timestamp unchanged.
        if (!isWatched(state)) {
            int watchId = nextWatchId();
            state.setWatchId(watchId);
            state.setStatus(0);
            state.setLastEventTime(System.currentTimeMillis());
            byWatchId.put(watchId, state);
        }

        return state;
    }

    /**
     * Update all records in registry under an old path.
     *
     * @return a map of former paths to new paths.
     */
    public Map<String,String> renamePrefix(String oldPath, String newPath) {
        // The exact path is moved here and left out of the returned map, which lists only entries
        // that matched the directory prefix.
        FileState exactMatch = byPath.remove(oldPath);

        if (exactMatch != null) {
            exactMatch.setPath(newPath);
            byPath.put(newPath, exactMatch);
        }

        oldPath = PathCodec.toDirectoryPrefix(oldPath);
        newPath = PathCodec.toDirectoryPrefix(newPath);

        // Copy paths into new array to avoid possible ConcurrentModificationException.
        List<String> keysToFix = new ArrayList<String>();

        for (String key : byPath.keySet()) {
            if (key.startsWith(oldPath)) {
                keysToFix.add(key);
            }
        }

        Map<String, String> renamedPaths = new HashMap<String, String>();

        for (String key : keysToFix) {
            // Example: with prefixes "/a/" and "/b/", key "/a/c/d" becomes "/b/c/d".
            String replacementKey = newPath + key.substring(oldPath.length());
            FileState state = byPath.remove(key);

            if (state != null) {
                state.setPath(replacementKey);
                byPath.put(replacementKey, state);
                renamedPaths.put(key, replacementKey);
            }
        }

        return renamedPaths;
    }

    /* Hands out increasing watch ids. */
    private int nextWatchId() {
        // Post-increment: the default registry hands out 7 and then 8.
        return watchIdCounter++;
    }
}
