package com.peltara.safebrowsingcore.internal;

import androidx.annotation.Nullable;

import com.peltara.bluffdale.messages.safe_browsing.URLUserActionType;
import com.peltara.bluffdale.messages.safe_browsing.URLUserResponse;
import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends what the user did on a Safe Browsing warning to the server, as a URLUserResponse event
 * through the Metron sender. The timestamp goes out as decimal milliseconds.
 */
public class SafeBrowsingEventReporter {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingEventReporter.class);

    private final MetronEventSender sender;

    public SafeBrowsingEventReporter() {
        this(Components.getComponent(MetronComponent.class).getRestComponent());
    }

    public SafeBrowsingEventReporter(MetronEventSender sender) {
        this.sender = sender;
    }

    /**
     * The policy GUID, when known, is only logged: URLUserResponse has no field for it.
     */
    public void report(String url, long timestamp, String eventGuid, URLUserActionType action,
                       @Nullable String policyGuid) {
        URLUserResponse response = new URLUserResponse.Builder()
                .url(url)
                .user_action(action)
                .timestamp(Long.toString(timestamp))
                .event_guid(eventGuid)
                .build();
        boolean queued = sender.send(response);
        LOG.debug("[SafeBrowsingEventReporter] {} for {} (policy {}) queued: {}", action, url, policyGuid, queued);
    }
}
