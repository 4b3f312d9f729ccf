/*
 * Receives scan-target changes as path callbacks (add, rename, remove, include, exclude, allow,
 * deny), plus target clearing, new rule lists and restarts; MountsScanController hands one to each
 * FsmRunner it creates.
 */
package com.peltara.mounts;

import com.peltara.fsm.core.MonitorRule;

import java.util.Collection;
import java.util.List;

public interface MountsScanListener {

    void clearTargets();

    void addPaths(Collection<String> paths);

    void scan(List<MonitorRule> rules);

    void addPath(String path);

    void renamePath(String previous, String path);

    void restart();

    void removePath(String path);

    void excludePath(String path);

    void includePath(String path);

    void denyPath(String path);

    void allowPath(String path);
}
