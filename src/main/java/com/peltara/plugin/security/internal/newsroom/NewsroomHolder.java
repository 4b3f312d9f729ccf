package com.peltara.plugin.security.internal.newsroom;

import com.peltara.newsroom.sources.NewsroomSource;

/**
 * Holds the Newsroom source that the scan engine draws its entries from.
 */
public class NewsroomHolder {
    private final NewsroomSource source;

    public NewsroomHolder(NewsroomSource source) {
        this.source = source;
    }

    public NewsroomSource getSource() {
        return source;
    }
}
