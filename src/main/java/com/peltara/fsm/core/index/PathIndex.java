/*
 * Keeps a two-way map between integer ids and file paths and finds the dominant directory under
 * /storage/. findDominantPaths encodes each stored path under that root into a Patricia trie and
 * walks the keys from last to first. It keeps each candidate prefix whose share of all stored
 * paths is at least minPercent, then returns the decoded keys beneath the prefix with the highest
 * share. rename rebinds a path's id and rewrites stored paths that start with the encoded old
 * path.
 */
package com.peltara.fsm.core.index;

import com.peltara.fsm.core.PathCodec;
import com.peltara.mounts.util.PathUtils;

import org.apache.commons.collections4.bidimap.DualHashBidiMap;
import org.apache.commons.collections4.comparators.ReverseComparator;
import org.apache.commons.collections4.trie.PatriciaTrie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PathIndex implements PathStore {
    /**
     * Ids and paths are both unique: binding a path already held by another id drops that older
     * id.
     */
    private final DualHashBidiMap<Integer, String> pathsById = new DualHashBidiMap<>();
    final float minPercent = 20f;
    final String storageRoot = "/storage/";
    final int minLength = 7;

    /**
     * Only keys matter, and values are null; paths are stored encoded, so prefixes and key order
     * follow PathCodec's form.
     */
    private PatriciaTrie<Object> buildTrie(String from) {
        PatriciaTrie<Object> trie = new PatriciaTrie<>();
        for (String p : pathsById.values()) {
            if (p.startsWith(from)) {
                trie.put(PathCodec.encode(p), null);
            }
        }
        return trie;
    }

    @Override
    public String pathOf(int id) {
        return pathsById.get(id);
    }

    @Override
    public boolean containsPath(String path) {
        return pathsById.containsValue(path);
    }

    @Override
    public Integer removeByPath(String path) {
        return pathsById.removeValue(path);
    }

    @Override
    public void clear() {
        pathsById.clear();
    }

    protected boolean isCandidate(String path) {
        return path.startsWith(storageRoot) && PathUtils.depthOf(path) >= minLength;
    }

    @Override
    public void bind(String path, Integer id) {
        pathsById.put(id, path);
    }

    @Override
    public Collection<String> findDominantPaths() {
        PatriciaTrie<Object> trie = buildTrie(storageRoot);
        // With no paths under /storage/, the result is empty.
        if (trie.size() == 0) {
            return new LinkedList<>();
        }

        // Reverse order makes firstKey the highest percent; two prefixes with the same percent
        // share one key, so the one visited later replaces the earlier.
        SortedMap<Float, String> dominantAndPercents = new TreeMap<>(new ReverseComparator());

        String last = trie.lastKey();
        while (null != last) {
            if (isCandidate(last) && !startsWithAny(dominantAndPercents.values(), last)) {
                // This is the share of all stored ids, not only those under /storage/, whose
                // encoded path starts with this key; for example, 3 of 10 paths gives 3/10*100 =
                // 30, which passes the 20 threshold.
                float percent = ((float) trie.prefixMap(last).size()) / (float) pathsById.size() * 100f;
                if (percent >= minPercent) {
                    dominantAndPercents.put(percent, last);
                }
            }
            last = trie.previousKey(last);
        }
        Collection<String> dominant = new ArrayList<>();
        if (dominantAndPercents.size() > 0) {
            for (String path : trie.prefixMap(dominantAndPercents.get(dominantAndPercents.firstKey())).keySet()) {
                dominant.add(PathCodec.decode(path));
            }
        }
        return dominant;
    }

    @Override
    public Integer idOf(String path) {
        return pathsById.getKey(path);
    }

    @Override
    public String removeById(Integer id) {
        return pathsById.remove(id);
    }

    @Override
    public int size() {
        return pathsById.size();
    }

    @Override
    public void rename(String from, String to) {
        Integer id = pathsById.removeValue(from);
        if (id != null) {
            pathsById.put(id, to);
        }
        String key = PathCodec.encode(from);
        String value = PathCodec.encode(to);
        for (Map.Entry<Integer, String> entry : this.pathsById.entrySet()) {
            if (entry.getValue().startsWith(key)) {
                String newPath = value + entry.getValue().substring(key.length());
                entry.setValue(newPath);
            }
        }
    }

    private boolean startsWithAny(Collection<String> values, String target) {
        for (String value : values) {
            if (target.startsWith(value)) {
                return true;
            }
        }
        return false;
    }
}
