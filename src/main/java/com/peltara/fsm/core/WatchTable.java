package com.peltara.fsm.core;

import com.peltara.fsm.core.index.PathIndex;
import com.peltara.fsm.core.index.PathStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The watched directories by watch descriptor.
 */
public class WatchTable {
    private final PathStore store;

    public WatchTable() {
        this(new PathIndex());
    }

    public WatchTable(PathStore store) {
        this.store = store;
    }

    public void add(String path, int watchDescriptor) {
        store.bind(path, watchDescriptor);
    }

    public String getPath(int watchDescriptor) {
        return store.pathOf(watchDescriptor);
    }

    public Integer getWatchDescriptor(String path) {
        return store.idOf(path);
    }

    public Integer remove(String path) {
        return store.removeByPath(path);
    }

    /**
     * Removes the path and every watched path under it.
     *
     * @return the watch descriptors removed
     */
    public List<Integer> removeTree(String path) {
        List<Integer> removed = new ArrayList<Integer>();
        Integer own = store.removeByPath(path);
        if (own != null) {
            removed.add(own);
        }
        String prefix = PathCodec.toDirectoryPrefix(path);
        for (int wd : watchDescriptors()) {
            String watched = store.pathOf(wd);
            if (watched != null && watched.startsWith(prefix)) {
                store.removeById(wd);
                removed.add(wd);
            }
        }
        return removed;
    }

    public void rename(String from, String to) {
        store.rename(from, to);
    }

    public int size() {
        return store.size();
    }

    public void clear() {
        store.clear();
    }

    private List<Integer> watchDescriptors() {
        List<Integer> ids = new ArrayList<Integer>();
        for (int wd = 0; wd < nextProbe; wd++) {
            if (store.pathOf(wd) != null) {
                ids.add(wd);
            }
        }
        return ids;
    }

    private int nextProbe;

    /**
     * Descriptors are handed out in increasing order by the runner; the table remembers the
     * highest so it can list them.
     */
    void noteDescriptor(int watchDescriptor) {
        nextProbe = Math.max(nextProbe, watchDescriptor + 1);
    }
}
