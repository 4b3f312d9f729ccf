/*
 * Handles a user's decision to ignore a scan finding in three steps. It marks the URI ignored in
 * the threat repository, saves an event of code 5 built from the URI and finding to the event
 * store, then publishes a THREAT_IGNORED event carrying the URI on the shared subject. A JSON or
 * missing-package failure while building or saving the stored event is only logged and does not
 * stop the publish.
 */
package com.peltara.events3;

import android.content.pm.PackageManager;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.eventstore.Event;
import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.Subject;

import org.json.JSONException;
import org.json.JSONObject;

public class IgnoredEventReporter {
    private final ThreatRepository notifier;
    private final EventStore eventLogger;
    private final PackageEventTracker eventFactory;
    private final Logger log = LoggerFactory.getLogger(IgnoredEventReporter.class);
    private final Subject<ThreatEvent, ThreatEvent> eventBus;

    public IgnoredEventReporter(ThreatRepository notifier, EventStore eventLogger,
                                PackageEventTracker eventFactory,
                                Subject<ThreatEvent, ThreatEvent> eventBus) {
        this.notifier = notifier;
        this.eventLogger = eventLogger;
        this.eventFactory = eventFactory;
        this.eventBus = eventBus;
    }

    /**
     * Report a finding to be ignored.
     */
    public void reportIgnored(String uri, ScanFinding finding) {
        // Runs first, so the ignored mark stays in place even if building or saving the event
        // below fails.
        notifier.setIgnored(uri, SecurityResource.UserResponse.IGNORED);

        try {
            JSONObject threatEvent = eventFactory.createEventJson(uri, finding);
            eventLogger.saveEvent(new Event(5, threatEvent));
        } catch (JSONException e) {
            log.error("Unable to save malware ignored event.", e);
        } catch (PackageManager.NameNotFoundException e) {
            log.error("Unable to save malware ignored event.", e);
        }

        // Reached after either catch; any other exception from the store step leaves the method
        // before this publish, and subscribers receive only the event type and the URI.
        eventBus.onNext(ThreatEvent.builder()
                                .setEventType(ThreatEvent.EventType.THREAT_IGNORED)
                                .setUri(uri)
                                .build());
    }
}
