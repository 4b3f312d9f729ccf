package com.peltara.fsm.core.index;

import java.util.Collection;

/**
 * Two-way index of watched paths and their watch ids.
 */
public interface PathStore {
    String pathOf(int id);
    boolean containsPath(String path);
    Integer removeByPath(String path);
    void clear();
    void bind(String path, Integer id);
    Collection<String> findDominantPaths();
    Integer idOf(String path);
    String removeById(Integer id);
    int size();
    void rename(String from, String to);
}
