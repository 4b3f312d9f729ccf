/*
 * Turns group memberships, the detection settings and several signals into RxJava streams that
 * start and stop each root detection path, then publishes the resulting status. onCreate() builds
 * the shared groupActive stream, subscribes each setup method to it and then starts the detection
 * manager. Status flows from onStatus and onSecure into the relays, and from enabledObservable and
 * initialScanObservable into publishStatus. It leaves through the static latestStatus subject,
 * which getInfoSubject seeds from RootDetectionStateStore when that subject is empty.
 */
package com.peltara.rootdetectionfeature.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.ota.OtaEvent;
import com.peltara.rootdetection.RootDetectionListener;
import com.peltara.rootdetection.RootDetectionManager;
import com.peltara.rootdetection.RootDetectionStatus;
import com.peltara.rootdetection.feature.RootDetectionFeatureInfo;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionState;
import com.peltara.rootdetection.feature.RootDetectionSubjects;
import com.peltara.safetynet.SafetyNetCheckListener;
import com.peltara.safetynet.SafetyNetChecker;
import com.peltara.safetynet.SafetyNetStatus;
import com.peltara.safetynetfeature.internal.SafetyNetDetectionTaskExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.model.OsClassifiedThreat;

import java.util.Date;

import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

/**
 * The RootDetectionFeature ties the root detection tasks to the feature group memberships and
 * the root detection settings, and publishes the feature status to the system.
 */
public class RootDetectionFeature implements ApplicationOnCreateListener,
        RootDetectionSubjects, RootDetectionListener, SafetyNetCheckListener {

    /**
     * Static, so every instance shares one latest status. As a BehaviorSubject, it replays the
     * last value to each new subscriber.
     */
    private static final BehaviorSubject<RootDetectionFeatureInfo> latestStatus =
            BehaviorSubject.create();

    private final RootDetectionManager detectionManager;
    private final GroupMembership featureGroup;
    private final GroupMembership safetyNetGroup;
    private final GroupMembership remoteManifestGroup;
    private final GroupMembership onDeviceManifestGroup;
    private final GroupMembership initialScanGroup;
    private final Scheduler scheduler;
    /**
     * Supplies the detected stream that gates groupActive, and the isEnabled and analyzing values
     * read by getEnabledSubject.
     */
    private final RootDetectionSettings datastore;
    private final PublishSubject<Boolean> enabledRelay;
    private final Observable<Boolean> enabledObservable;
    private final PublishSubject<Boolean> secureRelay;
    private final Observable<Boolean> initialScanObservable;
    private final Observable<Boolean> fsmTriggerObservable;
    /**
     * Registered with addListener in onCreate, like detectionManager, so this object receives its
     * callbacks.
     */
    private final SafetyNetChecker udsScheduler;
    private final ManifestRootDetectionTaskExecutor manifestExecutor;
    private final SafetyNetDetectionTaskExecutor safetyNetExecutor;
    private final Observable<Void> startSignal;
    private final Observable<OtaEvent> scanResultObservable;
    /**
     * Holds the detected flag and time. publishStatus writes them, getInfoSubject reads them to
     * seed latestStatus, and onStart runs on each start signal.
     */
    private final RootDetectionStateStore stateStore;

    private final Logger logger = LoggerFactory.getLogger(RootDetectionFeature.class);

    /**
     * RootDetectionFeature constructor with its dependencies.
     *
     * @param scheduler                        RxJava Scheduler to use for work processing
     * @param detectionManager                 Root detection manager
     * @param datastore                        the datastore for preferences
     */
    public RootDetectionFeature(GroupMembership rootDetectionFeatureGroup,
                                GroupMembership onDeviceManifestDetectionGroup,
                                GroupMembership remoteManifestRootDetectionGroup,
                                GroupMembership safetyNetFeatureGroup,
                                GroupMembership initialScanGroup,
                                Scheduler scheduler,
                                RootDetectionManager detectionManager,
                                RootDetectionSettings datastore,
                                RootDetectionStateStore stateStore,
                                PublishSubject<Boolean> enabledRelay,
                                Observable<Boolean> enabledObservable,
                                PublishSubject<Boolean> secureRelay,
                                Observable<Boolean> initialScanObservable,
                                SafetyNetChecker udsScheduler,
                                ManifestRootDetectionTaskExecutor manifestExecutor,
                                SafetyNetDetectionTaskExecutor safetyNetExecutor,
                                Observable<Boolean> fsmTriggerObservable,
                                Observable<Void> startSignal,
                                Observable<OtaEvent> scanResultObservable) {
        this.detectionManager = detectionManager;
        this.featureGroup = rootDetectionFeatureGroup;
        this.safetyNetGroup = safetyNetFeatureGroup;
        this.remoteManifestGroup = remoteManifestRootDetectionGroup;
        this.onDeviceManifestGroup = onDeviceManifestDetectionGroup;
        this.initialScanGroup = initialScanGroup;
        this.scheduler = scheduler;
        this.datastore = datastore;
        this.stateStore = stateStore;
        this.enabledRelay = enabledRelay;
        this.enabledObservable = enabledObservable;
        this.secureRelay = secureRelay;
        this.initialScanObservable = initialScanObservable;
        this.udsScheduler = udsScheduler;
        this.manifestExecutor = manifestExecutor;
        this.safetyNetExecutor = safetyNetExecutor;
        this.fsmTriggerObservable = fsmTriggerObservable;
        this.startSignal = startSignal;
        this.scanResultObservable = scanResultObservable;
    }

    /**
     * Sets up the detection tasks depending on the relevant group memberships.
     */
    @Override
    public void onCreate() {
        logState("applicationOnCreate");
        // Emits nothing until the initial-scan group first reports true. filter plus take(1) makes
        // that a one-time gate, so a later false from it does not turn groupActive off. For
        // example, membership true, scan true and detected false give false; detected then turning
        // true emits true. distinctUntilChanged suppresses repeated values.
        Observable<Boolean> groupActive = Observable.combineLatest(
                featureGroup.getMembership(),
                initialScanGroup.getMembership().filter(scanned -> scanned)
                                            .take(1),
                datastore.getDetectedSubject(),
                (a, b, c) -> a && b && c)
                .distinctUntilChanged();
        // Same one-time initial-scan gate, combined with the SafetyNet group instead of the
        // feature group and the detected setting.
        Observable<Boolean> groupActiveWithSafetyNet = Observable.combineLatest(
                safetyNetGroup.getMembership(),
                initialScanGroup.getMembership().filter(scanned -> scanned)
                                            .take(1),
                (a, b) -> a && b)
                .distinctUntilChanged();

        setupOnDeviceManifestDetectionTask(groupActive);
        setupRemoteManifestDetectionTask(groupActive);
        setupFsmTriggerPath(groupActive);
        setupDetectionScheduling(groupActive);
        setupDetectionState(groupActive);
        setupScanResultTrigger(groupActive);
        setupSafetyNetDetectionTask(groupActiveWithSafetyNet);
        setupEnabledStateSync();
        // This subscription is not tied to any membership, so stateStore.onStart() runs on every
        // start signal.
        startSignal.subscribe((v) -> {
            stateStore.onStart();
        });

        // Both listeners are attached before detectionManager.start(), so status reported once
        // detection starts can reach this object's callbacks.
        detectionManager.addListener(this);
        udsScheduler.addListener(this);

        detectionManager.start();
    }

    @Override
    public Observable<Boolean> getEnabledSubject() {
        // switchMap drops the previous inner stream on each new status. Only DETECTED, with
        // isEnabled() true at that moment, follows the analyzing setting inverted; for example,
        // analyzing false then emits true. Any other status emits a single false.
        return getInfoSubject()
                .switchMap(i -> (i.getState() == RootDetectionState.DETECTED && datastore.isEnabled())
                            ? datastore.getAnalyzingSubject().map(b -> !b)
                            : Observable.just(false));
    }

    @Override
    public Observable<RootDetectionFeatureInfo> getInfoSubject() {
        // Lazily seeds the shared subject from the persisted state, so the first subscriber sees
        // the last stored detection rather than nothing. A stored time of 0 or less falls back to
        // the current date.
        if (! latestStatus.hasValue()) {
            RootDetectionFeatureInfo.RootDetectionFeatureInfoBuilder builder = RootDetectionFeatureInfo.builder();
            builder.setState(stateStore.isRootDetected() ? RootDetectionState.DETECTED : RootDetectionState.NONE);
            builder.setUpdatedDate(stateStore.getDetectionTime() > 0L ? new Date(stateStore.getDetectionTime()) : new Date());
            latestStatus.onNext(builder.build());
        }
        return latestStatus;
    }

    void setupSafetyNetDetectionTask(Observable<Boolean> activeObservable) {
        // The gated stream has already waited once for the initial scan. Joining the live
        // initial-scan membership again lets a later false from that group cancel the SafetyNet
        // task.
        Observable<Boolean> safetyNetActive = Observable.combineLatest(activeObservable,
                initialScanGroup.getMembership(),
                (a, b) -> a && b).distinctUntilChanged();

        // doOnNext sits before observeOn, so the log runs on the emitting thread while schedule or
        // cancel runs on the given scheduler.
        safetyNetActive
                .doOnNext(enable -> logger.info("in setupSafetyNetDetectionTask enable=" + enable))
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(enable -> {
                            if (enable) {
                                safetyNetExecutor.schedule();
                            } else {
                                safetyNetExecutor.cancel();
                            }
                        },
                        this::logError
                );

    }

    void setupDetectionScheduling(Observable<Boolean> activeObservable) {
        activeObservable
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(enable -> {
                    // On enable, the schedule is enabled before detection is scheduled. On
                    // disable, it is disabled before the pending detection is cancelled.
                    if (enable) {
                        detectionManager.enableDetectionSchedule();
                        detectionManager.scheduleDetection();
                    } else {
                        detectionManager.disableDetectionSchedule();
                        detectionManager.cancelDetection();
                    }
                }, this::logError);
    }

    @Override
    public void onStatus(RootDetectionStatus status) {
        // Forwards only the aggregate secure flag; the rest of the status is not used here.
        enabledRelay.onNext(status.isAggregateSecure());
    }

    void setupRemoteManifestDetectionTask(Observable<Boolean> activeObservable) {
        // Active only while groupActive and remote manifest membership are both true.
        Observable<Boolean> remoteManifestDetectionActive = Observable.combineLatest(
                activeObservable,
                remoteManifestGroup.getMembership(),
                (a, b) -> a && b).distinctUntilChanged();

        remoteManifestDetectionActive
                .doOnNext(enable -> logger.info("in setupRemoteManifestDetectionTask enable=" + enable))
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(enable -> {
                            if (enable) {
                                detectionManager.scheduleRemoteManifestDetection();
                            } else {
                                detectionManager.cancelRemoteManifestDetection();
                            }
                        },
                        this::logError
                );
    }

    @Override
    public void onSecure(boolean secure) {
        secureRelay.onNext(secure);
    }

    @Override
    public void onThreat(OsClassifiedThreat threat) {
    }

    @Override
    public void onSecureChanged(boolean isSecure) {
        // Reads current membership synchronously rather than through the membership stream. A
        // change to secure never refreshes the manifest.
        if (!isSecure && remoteManifestGroup.isMember()) {
            detectionManager.refreshRemoteManifest();
        }
    }

    @Override
    public void onThreat(SafetyNetStatus threat) {}

    void setupScanResultTrigger(Observable<Boolean> activeObservable) {
        // There is no distinctUntilChanged here. While active, each successful OtaEvent triggers
        // detection again, and turning active on while the latest result is SUCCESS triggers it
        // too. Both sources must have emitted once before anything happens.
        Observable.combineLatest(activeObservable, scanResultObservable,
                (enabled, scanResult) -> enabled
                        && scanResult.getResult() == OtaEvent.Result.SUCCESS)
                .filter(triggered -> triggered)
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(scanResult -> {
                    detectionManager.triggerDetection();
                }, this::logError);
    }

    void setupEnabledStateSync() {
        // Secure is published only while both sources are true. A false from either publishes
        // DETECTED, and distinctUntilChanged keeps identical values from being republished.
        Observable.combineLatest(enabledObservable, initialScanObservable, (a, b) -> a && b)
                .distinctUntilChanged()
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(this::publishStatus, this::logError
                );
    }

    void setupDetectionState(Observable<Boolean> activeObservable) {
        activeObservable
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(enable -> {
                            // Enabling triggers one detection before starting monitoring,
                            // receivers and services. Disabling stops the four in the matching
                            // order.
                            if (enable) {
                                detectionManager.triggerDetection();
                                detectionManager.startDetectionMonitoring();
                                detectionManager.startDetectionReceivers();
                                detectionManager.startDetectionServices();
                            } else {
                                detectionManager.stopDetectionTrigger();
                                detectionManager.stopDetectionMonitoring();
                                detectionManager.stopDetectionReceivers();
                                detectionManager.stopDetectionServices();
                            }
                        },
                        this::logError
                );
    }

    void setupOnDeviceManifestDetectionTask(Observable<Boolean> activeObservable) {
        // Active only while groupActive and on-device manifest membership are both true; drives
        // the manifest executor rather than the detection manager.
        Observable<Boolean> onDeviceManifestDetectionActive = Observable.combineLatest(
                activeObservable,
                onDeviceManifestGroup.getMembership(),
                (a, b) -> a && b).distinctUntilChanged();

        onDeviceManifestDetectionActive
                .doOnNext(enable -> logger.info("in setupRemoteManifestDetectionTask enable=" + enable))
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(enable -> {
                            if (enable) {
                                manifestExecutor.schedule();
                            } else {
                                manifestExecutor.cancel();
                            }
                        },
                        this::logError
                );
    }


    /**
     * One Date stamps both the published info and the persisted time, so a status restored by
     * getInfoSubject carries the same time as the one published. For example, secure=false
     * publishes DETECTED and stores rootDetected=true.
     */
    private void publishStatus(boolean secure) {
        Date now = new Date();
        logger.info("[RootDetectionFeature] informing DetectionStatus secure={}", secure);

        RootDetectionFeatureInfo.RootDetectionFeatureInfoBuilder builder = RootDetectionFeatureInfo.builder();
        builder.setState(secure ? RootDetectionState.NONE
                                : RootDetectionState.DETECTED);
        builder.setUpdatedDate(now);
        latestStatus.onNext(builder.build());
        // Persist the detected state and its time so getInfoSubject can restore them later
        stateStore.setRootDetected(!secure);
        stateStore.setDetectionTime(now.getTime());
    }

    /**
     * Shared error handler. Under the RxJava contract, an error ends the subscription, so the
     * affected path stops reacting to later changes.
     */
    private void logError(Throwable e) {
        logger.error(
                "[RootDetectionFeature] Root Status observable has thrown error: " + e.getMessage(),
                e);
    }

    private void logState(String prefix) {
        // Debug snapshot of every membership and the enabled setting at the moment onCreate runs.
        logger.debug(prefix + " enter");
        logger.debug(prefix + " mRootDetectionFeatureGroup.belongsTo()={}", featureGroup.isMember());
        logger.debug(
                prefix + " mRootDetectionFeatureInitialScanCompletedGroup.belongsTo()={}",
                initialScanGroup.isMember());
        logger.debug(
                prefix + " mOnDeviceManifestDetectionGroup.belongsTo()={}",
                onDeviceManifestGroup.isMember());
        logger.debug(
                prefix + " mRemoteManifestRootDetectionGroup.belongsTo()={}",
                remoteManifestGroup.isMember());
        logger.debug(
                prefix + " mSafetyNetFeatureGroup.belongsTo()={}",
                safetyNetGroup.isMember());
        logger.debug(prefix + " mRootDetectionFeatureDatastore.isEnabled()={}", datastore.isEnabled());
    }

    /**
     * Static hooks that FirstBooleanHandler, SecondBooleanHandler and ThirdBooleanHandler call for each
     * value they pass on; each logs the value it sees.
     */
    static void access$3000(Boolean value) {
        // These methods are static, so each call looks up the logger through LoggerFactory instead
        // of using the instance field.
        LoggerFactory.getLogger(RootDetectionFeature.class).debug("[RootDetectionFeature] first handler value={}", value);
    }

    static void access$3100(Boolean value) {
        LoggerFactory.getLogger(RootDetectionFeature.class).debug("[RootDetectionFeature] second handler value={}", value);
    }

    static void access$3200(Boolean value) {
        LoggerFactory.getLogger(RootDetectionFeature.class).debug("[RootDetectionFeature] third handler value={}", value);
    }

    /**
     * Starts or stops the FSM detection path
     */
    void setupFsmTriggerPath(Observable<Boolean> activeObservable) {
        // FSM detection runs only while both groupActive and the FSM trigger are true, and
        // repeated values are suppressed.
        Observable<Boolean> fsmActive = Observable.combineLatest(
                activeObservable,
                fsmTriggerObservable,
                (a, b) -> a && b)
                .distinctUntilChanged();

        fsmActive
                .doOnNext(enable -> logger.info("in setupFsmTriggerReactivePath enable=" + enable))
                .observeOn(scheduler)
                .subscribeOn(scheduler)
                .subscribe(enabled -> {
                            if (enabled) {
                                detectionManager.startFsmDetection();
                            } else {
                                detectionManager.stopFsmDetection();
                            }
                        },
                        this::logError
                );
    }
}
