package com.peltara.plugin.history;

/**
 * Name of the history service that SafeBrowsingHistoryServiceDelegate works for; the delegate
 * uses it only in its log lines.
 */
public final class SafeBrowsingHistoryService {
    private SafeBrowsingHistoryService() {
    }
}
