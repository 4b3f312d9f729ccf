/*
 * Turns scan-callback calls into RemovalProgress records published on a shared BehaviorSubject, so
 * subscribers see scan and removal progress as one stream. Every method builds a fresh record with
 * one stage and a few fields, then emits it with onNext. Because a BehaviorSubject replays its
 * latest value, a late subscriber still receives the most recent record. Two methods act beyond
 * the stream: showCount first notifies the status observable, and showFlag also saves an event to
 * the event store.
 */
package com.peltara.plugin.security.internal.scanning;

import android.content.Context;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.events3.RemovalProgress;
import com.peltara.eventstore.Event;
import com.peltara.eventstore.EventStore;
import com.peltara.eventstore.PackageEventTracker;
import com.peltara.plugin.security.internal.SecurityStatusObservable;
import com.peltara.scan.callback.ScanNotifier;
import com.peltara.scan.threat.ScanFinding;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.BehaviorSubject;

public class ScanNotifierImpl implements ScanNotifier {
    /**
     * Supplied through the constructor; every holder of the same subject instance sees each record
     * emitted here.
     */
    private final BehaviorSubject<RemovalProgress> statusSubject;
    private final Logger logger = LoggerFactory.getLogger(ScanNotifierImpl.class);
    private final SecurityStatusObservable statusObservable;
    private final EventStore eventStore;
    private final PackageEventTracker packageEventTracker;

    public ScanNotifierImpl(BehaviorSubject<RemovalProgress> statusSubject, SecurityStatusObservable statusObservable,
                            EventStore eventStore, PackageEventTracker packageEventTracker) {
        this.statusSubject = statusSubject;
        this.statusObservable = statusObservable;
        this.eventStore = eventStore;
        this.packageEventTracker = packageEventTracker;
    }

    @Override
    public void showPackage(Context context, String packageName) {
        // Marks the start of work on one package: APP_STARTED, with the package name carried in
        // the threat-name field.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.APP_STARTED);
        builder.setThreatName(packageName);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void clearPackage(Context context, String packageName) {
        // Reports a per-app finish with result FAILED, identified by threat name, whereas dismiss
        // identifies its record by path.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.APP_FINISHED);
        builder.setResultCode(RemovalProgress.ResultCode.FAILED);
        builder.setThreatName(packageName);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void showComplete(Context context) {
        // Emits only the SHOW_WARNING stage; showScanning emits the same stage but also sets
        // quarantined, which lets subscribers tell the two apart.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.SHOW_WARNING);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void showError(Context context) {
        // FINISHED with quarantined set; clearNotification emits FINISHED without that flag.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.FINISHED);
        builder.setQuarantined(true);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void hideAll(Context context) {
        // Emits a START record with no other fields set.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.START);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void dismiss(String resourceUri) {
        // APP_FINISHED with ABORTED, identified by the resource URI in the path field rather than
        // by a threat name.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.APP_FINISHED);
        builder.setResultCode(RemovalProgress.ResultCode.ABORTED);
        builder.setPath(resourceUri);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void removeEntry(String packageName) {
        // The package name goes into the path field, not the threat name, so subscribers must
        // match on path to find it.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.APP_REMOVED);
        builder.setPath(packageName);
        statusSubject.onNext(builder.build());
    }

    /**
     * path is both the record path and the package the stored event is built for, and threatName
     * is the threat name. removed picks the event type: 2 when true, 1 when false.
     */
    @Override
    public void showFlag(Context context, String path, String threatName, boolean removed) {
        // The SAFE record is emitted before the event is saved, so subscribers get it even when
        // saving later fails.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.APP_FINISHED);
        builder.setResultCode(RemovalProgress.ResultCode.SAFE);
        builder.setThreatName(threatName);
        builder.setPath(path);
        builder.setRemoved(removed);
        statusSubject.onNext(builder.build());
        if (removed) {
            // Any exception from building the package URI, creating the JSON or saving is logged
            // and swallowed, so the caller never learns that the save failed.
            try {
                this.eventStore.saveEvent(new Event(2, this.packageEventTracker.createEventJson(UriUtils.packageUri(path))));
            } catch (Exception e) {
                this.logger.error("Unable to save scan event", e);
            }
        } else {
            try {
                this.eventStore.saveEvent(new Event(1, this.packageEventTracker.createEventJson(UriUtils.packageUri(path))));
            } catch (Exception e) {
                this.logger.error("Unable to save scan event", e);
            }
        }
    }

    @Override
    public void clearNotification(Context context) {
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.FINISHED);
        statusSubject.onNext(builder.build());
    }

    /**
     * The ScanFinding is attached unchanged, together with path and threatName.
     */
    @Override
    public void showThreat(Context context, String path, String threatName, ScanFinding scanFinding) {
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.APP_FINISHED);
        builder.setResultCode(RemovalProgress.ResultCode.NOT_SAFE);
        builder.setThreatName(threatName);
        builder.setPath(path);
        // The finding is stored through setCategory, so subscribers read it from the record's
        // category field.
        builder.setCategory(scanFinding);
        statusSubject.onNext(builder.build());
    }

    /**
     * statusObservable is notified before the PROGRESS record goes out. percent is used as
     * passed, with no range check, so a value like 150 is forwarded unchanged.
     */
    @Override
    public void showCount(Context context, int percent) {
        this.statusObservable.notifySubscriber();
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.PROGRESS);
        builder.setPercent(percent);
        this.statusSubject.onNext(builder.build());
    }

    @Override
    public void setProgress(int value, int total) {
        // Emits a record with only the THREAT_DETECTED stage set.
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.THREAT_DETECTED);
        statusSubject.onNext(builder.build());
    }

    @Override
    public void showScanning(Context context) {
        RemovalProgress.Builder builder = RemovalProgress.builder();
        builder.setStage(RemovalProgress.ProgressStage.SHOW_WARNING);
        builder.setQuarantined(true);
        statusSubject.onNext(builder.build());
    }
}
