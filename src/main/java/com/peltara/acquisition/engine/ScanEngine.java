package com.peltara.acquisition.engine;

import android.app.Application;

import com.peltara.newsroom.sources.NewsroomSource;

/**
 * The scan engine's settings: the application it runs in, the Newsroom source it draws on, and
 * the first and longest wait of its smoothing publisher.
 */
public class ScanEngine {
    private final Application application;
    private final NewsroomSource source;
    private final long firstWait;
    private final long maxWait;

    public ScanEngine(Application application, NewsroomSource source, long firstWait, long maxWait) {
        this.application = application;
        this.source = source;
        this.firstWait = firstWait;
        this.maxWait = maxWait;
    }
}
