package com.peltara.safebrowsingcore.internal;

import com.peltara.bluffdale.messages.safe_browsing.URLUserActionType;
import com.peltara.metron.MetronEventSender;

/**
 * Logs the user's choice on the Safe Browsing warning screen to the server.
 */
public class SafeBrowsingLogger extends SafeBrowsingEventReporter {

    public SafeBrowsingLogger() {
        super();
    }

    public SafeBrowsingLogger(MetronEventSender sender) {
        super(sender);
    }

    public void logUserAction(String url, long timestamp, String eventGuid, URLUserActionType action) {
        report(url, timestamp, eventGuid, action, null);
    }
}
