/*
 * Declares how the security plugin's dependencies are built. Some methods create new objects
 * (subjects, a client, an engine, a feature factory); the others return their argument under a
 * wider type, so one implementation can be injected as an interface. provideStatusRelay paired
 * with provideEventStream, and provideStatusSubject paired with provideResultStream, each let the
 * same subject be injected both as a subject and as a plain Observable.
 */
package com.peltara.plugin.security.internal;

import android.app.Application;

import com.peltara.acquisition.AcquisitionFeature;
import com.peltara.acquisition.SmoothPublisher;
import com.peltara.acquisition.engine.ScanEngine;
import com.peltara.newsroom.NewsroomClient;
import com.peltara.newsroom.sources.NewsroomSource;
import com.peltara.plugin.security.internal.newsroom.NewsroomHolder;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.events3.RemovalProgress;
import com.peltara.events3.ScanConfig;
import com.peltara.events3.ThreatEvent;
import com.peltara.provider.settings.AttributeSource;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ScanModule {
    Observable<ScanConfig> provideStatusObservable(SecurityStatusObservable source) {
        return source.observeStatus();
    }

    PublishSubject<ThreatEvent> provideStatusSubject() {
        // A PublishSubject replays nothing, so a subscriber does not see ThreatEvents emitted
        // before it subscribed.
        return PublishSubject.create();
    }

    BehaviorSubject<RemovalProgress> provideStatusRelay() {
        // A BehaviorSubject with no initial value: a new subscriber first receives the latest
        // RemovalProgress, if one was emitted, and then each later one.
        return BehaviorSubject.create();
    }

    public NewsroomClient provideNewsroomClient(Application app) {
        return new NewsroomClient(app);
    }

    public ScanEngine provideScanEngine(Application app, NewsroomHolder settings) {
        // getSource() is read once here, so the engine keeps whatever source the holder had when
        // the engine was created.
        NewsroomSource newsroomSource = settings.getSource();
        // First and maximum wait are both SmoothPublisher.DEFAULT_FIRST_WAIT.
        long firstWait = SmoothPublisher.DEFAULT_FIRST_WAIT;
        long maxWait = firstWait;
        return new ScanEngine(app, newsroomSource, firstWait, maxWait);
    }

    public AcquisitionFeature.Factory provideAppInfoBuilder(Application app) {
        return new AcquisitionFeature.Factory(app);
    }

    public AttributeSource bindLocalSource(AntivirusAnalyticsProvider source) {
        return source;
    }

    public AttributeSource bindRemoteSource(SecurityAnalyticsProvider source) {
        return source;
    }

    ProtectionConfigStore bindScanSource(SecurityStateHolder source) {
        return source;
    }

    Observable<RemovalProgress> provideEventStream(BehaviorSubject<RemovalProgress> relay) {
        return relay;
    }

    Observable<ThreatEvent> provideResultStream(PublishSubject<ThreatEvent> subject) {
        return subject;
    }
}
