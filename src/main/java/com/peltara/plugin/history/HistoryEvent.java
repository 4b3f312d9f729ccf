package com.peltara.plugin.history;

/**
 * A URL the user chose to open from a Safe Browsing warning, passed on to the history relay.
 */
public final class HistoryEvent {
    private final String url;

    public HistoryEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "HistoryEvent{url=" + url + "}";
    }
}
