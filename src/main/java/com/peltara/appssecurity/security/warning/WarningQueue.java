package com.peltara.appssecurity.security.warning;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedList;
import java.util.List;

/**
 * Manages the queue of Warning elements ready for user display.
 */
public class WarningQueue {
    final LinkedList<Warning> warnings = new LinkedList<>();
    private static final Logger LOG = LoggerFactory.getLogger(WarningQueue.class);
    final WarningFilter filter;

    WarningQueue(WarningFilter filter) {
        this.filter = filter;
    }

    private static WarningQueue instance;

    /**
     * Created lazily, once; synchronizing on the class keeps two threads from building separate
     * queues.
     */
    public static synchronized WarningQueue getInstance() {
        if (instance == null) {
            instance = new WarningQueue(Components.getComponent(SecurityComponentProvider.class).getWarnings());
        }
        return instance;
    }

    /*
     * Adds a new element to the warning queue.
     */
    public synchronized void add(Warning warning) {
        LOG.debug("Adding " + warning);
        insert(warning);
    }

    public synchronized boolean hasWarnings() {
        return !warnings.isEmpty();
    }

    // An equal queued warning is dropped; the new one is queued only if the filter accepts it.
    private synchronized void insert(Warning warning) {
        // insert never leaves duplicates, so removing the first equal element removes the only
        // one. A re-added warning moves to the tail.
        if (warnings.contains(warning)) {
            warnings.remove(warning);
        }
        if (!filter.accept(warning)) {
            return;
        }
        warnings.add(warning);
    }

    public synchronized void clear() {
        warnings.clear();
    }

    /**
     * Each warning goes through insert, so filtering and duplicate removal apply per item, in list
     * order.
     */
    public synchronized void addAll(List<Warning> toAdd) {
        for (Warning warning : toAdd) {
            insert(warning);
        }
    }

    /**
     * Perform prefix replacement on the URIs of queued file warnings.
     */
    public synchronized void replacePath(String oldPath, String newPath) {
        for (Warning warning : warnings) {
            String warningUri = warning.getUri();
            if (UriUtils.isFileUri(warningUri) && FileHelper.isDescendant(oldPath, UriUtils.extractPath(warningUri))) {
                warning.setUri(FileHelper.replacePrefix(
                    warningUri, UriUtils.fileUri(oldPath), UriUtils.fileUri(newPath)));
            }
        }
    }
}
