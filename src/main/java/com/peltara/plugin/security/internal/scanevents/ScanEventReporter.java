/*
 * Turns scan callbacks into ThreatEvent objects pushed onto a shared PublishSubject. For some
 * callbacks it also stores events, signals the status observable and forwards to a
 * ScanEventListener delegate. Every callback except onResource emits one event before any of its
 * other work. onFinish, onResults and onError each call notifySubscriber. Item resolutions stop
 * early for benign answers. In the two flagged warning callbacks, a true isSmm2 means the event is
 * emitted but not forwarded to the delegate.
 */
package com.peltara.plugin.security.internal.scanevents;

import com.peltara.analytics2.Analytics;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.events.ScanEventListener;
import com.peltara.appssecurity.security.warning.ThreatWarning;
import com.peltara.scan.asset.Asset;
import com.peltara.clock.Clock;
import com.peltara.components.ComponentSettings;
import com.peltara.scan.threat.AssessmentResponse;
import com.peltara.scan.threat.RiskCategory;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.scan.threat.ThreatType;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.core.device.PackageInspector;
import com.peltara.events3.ThreatEvent;
import com.peltara.events3.ThreatRepository;
import com.peltara.eventstore.Event;
import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;
import com.peltara.plugin.security.internal.SecurityStatusObservable;
import com.peltara.scan.callback.ScanListener;
import com.peltara.scan.stats2.ScanStats;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;

import org.json.JSONException;

public class ScanEventReporter implements ScanListener {

    private final Logger logger = LoggerFactory.getLogger(ScanEventReporter.class);
    /**
     * A PublishSubject does not replay, so only subscribers attached before a callback receive its
     * event.
     */
    private final rx.subjects.PublishSubject<ThreatEvent> eventSink;
    private final SecurityStatusObservable scanRecorder;
    private final EventStore eventLogger;
    private final PackageEventTracker summaryBuilder;
    /**
     * Used only to supply currentDate when forwarding item resolutions.
     */
    private final Clock scanStatusSource;
    private final ScanEventListener delegate;
    /**
     * Queried only on scan failure, to count the stored threats.
     */
    private final ThreatRepository scanResults;

    public ScanEventReporter(rx.subjects.PublishSubject<ThreatEvent> evS,
            ComponentSettings set, GroupMembership listen, Analytics an,
            SecurityStatusObservable scanRecorder,
            EventStore logger, PackageEventTracker builder, Clock statSrc, ThreatRepository res,
            ScanEventListener sl, PackageInspector packageInspector) {
        eventSink = evS;

        this.scanRecorder = scanRecorder;
        eventLogger = logger;
        summaryBuilder = builder;
        scanStatusSource = statSrc;
        delegate = sl;
        scanResults = res;
    }

    @Override
    public void onItem(long timestamp, String source, AssessmentResponse response, Asset asset, String packageName,
            String version, ScanFinding sf) {
        // Every item is emitted as THREAT_RESOLVED, benign answers included, and the version
        // argument goes into the event's uri field.
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.THREAT_RESOLVED)
                        .setIncidentId(timestamp).setIncidentGuid(source).setResponseKind(response).setPackageName(packageName)
                        .setUri(version).setAssessment(sf).build()
        );

        // Benign and not-a-threat answers end here, so the event store and the delegate never see
        // them.
        if (AssessmentResponse.BENIGN.equals(response) || AssessmentResponse.NOT_A_THREAT.equals(response)) {
            logger.debug("incident resolved with non-threat assessment");
            return;
        }

        // A null finding, or a category other than SECURITY or PRIVACY, skips the store but still
        // reaches the delegate.
        if (sf != null && (sf.getCategory() == RiskCategory.SECURITY
                || sf.getCategory() == RiskCategory.PRIVACY)) {
            eventLogger.resolveThreatEvent(packageName);
        }

        // The delegate gets the clock's current date in addition to the callback timestamp passed
        // earlier in the list.
        delegate.onItem(timestamp, source, response, packageName, version, sf,
                scanStatusSource.currentDate()
        );
    }

    @Override
    public void onPair(String oldPath, String newPath) {
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.FILE_MOVED).setOldUri(oldPath)
                        .setNewUri(newPath).build()
        );
    }

    @Override
    public void onSummary(ScanStats st) {
        eventSink.onNext(ThreatEvent.builder().setEventType(ThreatEvent.EventType.METRICS).setScanMetrics(st)
                .build()
        );
        logger.info("In onScanCompleteMetrics [" + st + "]");
    }

    @Override
    public void onStart() {
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.LOOKOUT_UPDATED).build()
        );
        eventLogger.saveEvent(new Event(404));
    }

    @Override
    public void onFinish() {
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.SCAN_THREAD_FINISHED)
                        .build()
        );
        scanRecorder.notifySubscriber();
        logger.info("In onScanThreadFinished.");
    }

    @Override
    public void onResource(Asset asset) {
    }

    @Override
    public void onResults(int appCount, int resultCount, int ignoredCount, ThreatType[] threatType, int[] flags,
            ScanScope scope) {
        // Count is this scan's app count, not the total of stored threats.
        // A null threatType array makes Arrays.asList throw before anything is emitted.
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.FINISHED).setNumApps(appCount)
                        .setNumThreatsFound(resultCount).setNumThreatsIgnored(ignoredCount)
                        .setThreatClassifications(Arrays.asList(threatType)).setFlags(flags).setScanScope(scope)
                        .build()
        );
        scanRecorder.notifySubscriber();
        // A JSONException from building the summary is only logged, so the delegate call below
        // still happens.
        try {
            eventLogger.saveEvent(
                    new Event(0, summaryBuilder.buildSummary(appCount, resultCount))
            );
        } catch (JSONException e) {
            this.logger.error("Unable to save the number of apps scanned", e);
        }
        delegate.onResults(appCount, resultCount, ignoredCount, threatType, flags, scope);
    }

    @Override
    public void onWarning(ThreatWarning result, ScanScope scope) {
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.THREAT_DETECTED)
                        .setThreatType(ThreatEvent.Actionability.IGNORABLE).setIncident(result)
                        .setScanScope(scope).build()
        );
    }

    @Override
    public void onWarningFlag(ThreatWarning result, ScanScope scope, boolean isSmm2) {
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.THREAT_DETECTED)
                        .setThreatType(ThreatEvent.Actionability.MONITORABLE).setIncident(result)
                        .setScanScope(scope).build()
        );
        if (!isSmm2) {
            delegate.onWarning(result, scope);
        }
    }

    @Override
    public void onWarningDone(ThreatWarning result, ScanScope scope, boolean isSmm2) {
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.THREAT_DETECTED)
                        .setThreatType(ThreatEvent.Actionability.WARNABLE).setIncident(result)
                        .setScanScope(scope).build()
        );
        // A null asset or a failing summary build throws inside the try below and is caught by the
        // broad catch, so forwarding still runs.
        Asset asset = result.getAsset();
        ScanFinding sf = result.getFinding();

        try {
            eventLogger.saveEvent(
                    new Event(3,
                            summaryBuilder.buildThreatSummary(asset.getUri(), sf)
                    )
            );
        } catch (Exception e) {
            logger.error("Unable to save malware detected event", e);
        }

        // With isSmm2 true the warning is stored but not forwarded.
        if (!isSmm2) {
            delegate.onWarning(result, scope);
        }
    }

    @Override
    public void onResourceDone(Asset asset) {
        eventSink.onNext(ThreatEvent.builder().setEventType(ThreatEvent.EventType.RESOURCE_SCANNED)
                .setScannableResource(asset).build());
    }

    @Override
    public void onError(int appCount, int resultCount, int ignoredCount, ThreatType[] threatType, int[] flags,
            ScanScope scanScope, Throwable throwable) {
        // Count is the total of stored threats. A failure notifies subscribers, but stores no summary and
        // does not call the delegate.
        int size = scanResults.findAllThreats().size();
        // Example: with 12 apps scanned and 5 threats in the repository, this event reports
        // numApps 5, while onResults with the same arguments would report 12.
        eventSink.onNext(
                ThreatEvent.builder().setEventType(ThreatEvent.EventType.FINISHED).setNumApps(size)
                        .setNumThreatsFound(resultCount).setNumThreatsIgnored(ignoredCount)
                        .setThreatClassifications(Arrays.asList(threatType))
                        .setFlags(flags).setScanScope(scanScope).setFullScanFailCause(throwable).build()
        );
        scanRecorder.notifySubscriber();
        logger.error("onFullScanFailed", throwable);
    }
}
