/*
 * Turns VPN permission state changes into telemetry events on eventSubject. States arrive through
 * onPermissionStateChanged once onCreate has registered this object with the dispatcher. They are
 * held in a BehaviorSubject seeded from the store, so each new subscriber first sees the latest
 * state. onCreate starts two pipelines. One reports each change away from currentState whenever
 * voidStream emits, and the other reports a single transition after permissionStream first emits
 * true.
 */
package com.peltara.q1.vpn;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.permission.telemetry.TelemetryPermissionState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.PermissionState;
import com.peltara.vpn.PermissionStateSource;
import com.peltara.vpn.VpnPermissionListener;
import com.peltara.vpn.VpnPermissionPublisher;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public class VpnPermissionEventHandler implements ApplicationOnCreateListener, VpnPermissionListener {
    private final Logger LOG = LoggerFactory.getLogger(VpnPermissionEventHandler.class);
    private final Scheduler scheduler;
    private final PermissionStateSource permissionStore;
    private Observable<Boolean> permissionStream;
    private Observable<Void> voidStream;
    private final BehaviorSubject<TelemetryPermissionState> eventSubject;
    private final VpnPermissionPublisher dispatcher;
    private final BehaviorSubject<PermissionState> stateSubject;
    /**
     * The last state reported by the first pipeline, written on the scheduler. The second pipeline
     * reads it but never updates it.
     */
    private PermissionState currentState;

    public VpnPermissionEventHandler(Scheduler scheduler,
                                     PermissionStateSource permissionStore,
                                     Observable<Boolean> permissionStream,
                                     Observable<Void> voidStream,
                                     BehaviorSubject<TelemetryPermissionState> eventSubject,
                                     VpnPermissionPublisher dispatcher) {
        this.scheduler = scheduler;
        this.permissionStore = permissionStore;
        this.permissionStream = permissionStream;
        this.voidStream = voidStream;
        this.eventSubject = eventSubject;
        this.dispatcher = dispatcher;

        // Seeded at construction, so a subscriber gets a value before any listener callback
        // arrives.
        this.stateSubject = BehaviorSubject.create(this.permissionStore.getPermissionState());
    }

    @Override
    public void onCreate() {
        dispatcher.addListener(this);

        currentState = permissionStore.getPermissionState();
        // report permission state changes, leaving out PermissionRequested
        voidStream
            .switchMap(aVoid -> stateSubject)
            .filter(permissionState -> permissionState != PermissionState.PermissionRequested)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .distinctUntilChanged()
            .subscribe(permissionState -> {
                // The first replayed value can equal the state captured in currentState. This
                // check keeps it from being reported as a change to itself.
                if (permissionState != currentState) {
                    LOG.info("[vpn-service] VpnPermissionEventHandler: sending VPN permission update from={} -> to={}", currentState, permissionState);
                    notifyPermissionChanged(currentState, permissionState);
                    currentState = permissionState;
                }
            });

        // VpnStateMapper returns its Boolean input unchanged, so only true values pass the filter.
        permissionStream
            .filter((rx.functions.Func1<Boolean, Boolean>) VpnStateMapper.INSTANCE)
            .flatMap(enabled -> stateSubject)
            .filter(permissionState -> permissionState != PermissionState.PermissionRequested)
            .take(1)
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .subscribe(permissionState -> {
                // take(1) limits this pipeline to one report, and currentState is left as it was.
                LOG.info("[VpnPermissionEventHandler] OnUpgrade send VPN permission state from={} -> to={}", currentState, permissionState);
                notifyPermissionChanged(currentState, permissionState);
            });
    }

    private void notifyPermissionChanged(PermissionState oldState, PermissionState newState) {
        // The two booleans record whether the old and new states were PermissionGranted. Any other
        // state, such as BindingError, counts as not granted.
        TelemetryPermissionState telemetryPermissionState = new TelemetryPermissionState(
            "vpn_configuration", 
            oldState == PermissionState.PermissionGranted, 
            newState == PermissionState.PermissionGranted, 
            false
        );

        eventSubject.onNext(telemetryPermissionState);
    }

    @Override
    public void onPermissionStateChanged(PermissionState status) {
        LOG.trace("[VpnPermissionEventHandler] vpn permission updated");
        // Feeds both pipelines, and the BehaviorSubject keeps this value to replay to later
        // subscribers.
        stateSubject.onNext(status);
    }

    /**
     * Returns its argument unchanged; VpnStateMapper calls it.
     */
    static Boolean identity(Boolean value) {
        return value;
    }
}
