package com.peltara.filesecurity.internal;

import com.peltara.filesecurity.internal.task.ScanTask;
import com.peltara.fsm.core.MonitorRule;
import com.peltara.mounts.MountsScanListener;

import java.util.Collection;
import java.util.List;

/**
 * Takes the file events of the mount scanner: a file met in a crawl is scanned at once, the
 * changed paths the monitor hands on are queued on the scan task, which the scheduler then runs,
 * and renamed or removed paths are kept in the path table.
 * The scanner applies the monitor rules and path filters itself, so those calls need nothing here.
 */
class ScanListener implements MountsScanListener {

    private final FileScanner scanner;
    private final PathIdTable pathIds;
    private final ScanTask worker;

    ScanListener(FileScanner scanner, PathIdTable pathIds, ScanTask worker) {
        this.scanner = scanner;
        this.pathIds = pathIds;
        this.worker = worker;
    }

    @Override
    public void addPaths(Collection<String> paths) {
        worker.addPaths(paths);
        worker.schedule();
    }

    @Override
    public void addPath(String path) {
        scanner.scanFile(path);
    }

    @Override
    public void renamePath(String previous, String path) {
        pathIds.renamePath(previous, path);
    }

    @Override
    public void removePath(String path) {
        pathIds.removePath(path);
    }

    @Override
    public void clearTargets() {
    }

    @Override
    public void scan(List<MonitorRule> rules) {
    }

    @Override
    public void restart() {
    }

    @Override
    public void excludePath(String path) {
    }

    @Override
    public void includePath(String path) {
    }

    @Override
    public void denyPath(String path) {
    }

    @Override
    public void allowPath(String path) {
    }
}
