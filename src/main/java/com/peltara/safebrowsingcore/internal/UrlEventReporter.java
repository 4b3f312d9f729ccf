package com.peltara.safebrowsingcore.internal;

import com.peltara.bluffdale.messages.safe_browsing.URLUserActionType;
import com.peltara.metron.MetronEventSender;

/**
 * Reports a user's action on a VPN Safe Browsing warning, where no policy GUID is known.
 */
public class UrlEventReporter extends SafeBrowsingEventReporter {

    public UrlEventReporter() {
        super();
    }

    public UrlEventReporter(MetronEventSender sender) {
        super(sender);
    }

    public void report(String url, long timestamp, String eventGuid, URLUserActionType action) {
        report(url, timestamp, eventGuid, action, null);
    }
}
