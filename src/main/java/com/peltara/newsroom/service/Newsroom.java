package com.peltara.newsroom.service;

import com.peltara.newsroom.NewsroomService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide access to the Newsroom service that is running now, if any.
 */
public enum Newsroom {
    INSTANCE;

    private static final Logger LOG = LoggerFactory.getLogger(Newsroom.class);

    private volatile NewsroomService service;

    /**
     * Called by a service when it starts. The last started service wins.
     */
    public synchronized void attach(NewsroomService service) {
        this.service = service;
    }

    /**
     * Called by a service when it closes; a newer service that is attached stays.
     */
    public synchronized void detach(NewsroomService service) {
        if (this.service == service) {
            this.service = null;
        }
    }

    /**
     * Refreshes the scheme on the running service. Without one, the request is logged and dropped.
     */
    public void refresh(String scheme) {
        NewsroomService current = service;
        if (current == null) {
            LOG.warn("[Newsroom] not running, refresh of {} dropped", scheme);
            return;
        }
        current.refresh(scheme);
    }
}
