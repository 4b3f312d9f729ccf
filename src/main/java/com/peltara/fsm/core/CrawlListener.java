package com.peltara.fsm.core;

import com.peltara.mounts.scan.FileVisitor;

/**
 * Visitor of a crawl started by the runner.
 */
public abstract class CrawlListener implements FileVisitor {
    protected final FsmRunner runner;

    public CrawlListener(FsmRunner runner) {
        this.runner = runner;
    }
}
