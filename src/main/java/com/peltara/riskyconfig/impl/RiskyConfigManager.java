/*
 * Holds the latest risky-config status, stamped with wall-clock time, in a BehaviorSubject that
 * readers subscribe to. Updates are either pushed through onStatusChanged or pulled from the
 * status provider inside getRiskyConfig. A pull emits only when the status differs from the last
 * one held. Threat notifications are accepted and ignored.
 */
package com.peltara.riskyconfig.impl;

import com.peltara.app.device.DeviceClock;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigStatus;
import com.peltara.riskyconfig.RiskyConfigStatusProvider;
import com.peltara.y0.riskyconfig.RiskyConfigInfo;
import com.peltara.y0.riskyconfig.RiskyConfigSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threat.Threats;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RiskyConfigManager implements RiskyConfigSource, RiskyConfigListener {

    private final Logger logger = LoggerFactory.getLogger(RiskyConfigManager.class);
    private final BehaviorSubject<RiskyConfigInfo> stateSubject = BehaviorSubject.create();
    private final DeviceClock deviceInfo;
    private final RiskyConfigStatusProvider configProvider;

    public RiskyConfigManager(DeviceClock deviceInfo, RiskyConfigStatusProvider configProvider) {
        this.deviceInfo = deviceInfo;
        this.configProvider = configProvider;
    }

    /**
     * Compares the provider's current status with the last emitted one. With no prior emission the
     * stored status is null, and equals(null) returns false, so the first call pushes. The
     * provider's result is dereferenced, so it must not be null here.
     */
    private void refreshIfChanged() {
        RiskyConfigStatus status;
        if (stateSubject.hasValue()) {
            status = stateSubject.getValue().getStatus();
        } else {
            status = null;
        }
        RiskyConfigStatus currentStatus = configProvider.getStatus();

        if (!currentStatus.equals(status)) {
            pushConfig(currentStatus);
        }
    }

    /**
     * Implementation of RiskyConfigListener
     */
    @Override
    public void onStatusChanged(RiskyConfigStatus riskyConfigStatus) {
        logger.debug("Received RiskyConfig update: " + riskyConfigStatus);
        // Pushes without comparing, so an unchanged status still emits, with a fresh update time.
        pushConfig(riskyConfigStatus);
    }

    /* Implementation of RiskyConfigSource
    */
    @Override
    public Observable<RiskyConfigInfo> getRiskyConfig() {
        refreshIfChanged();
        return stateSubject.asObservable();
    }

    private void pushConfig(RiskyConfigStatus status) {
        stateSubject.onNext(RiskyConfigInfo.builder()
                .setStatus(status)
                .setUpdateTime(deviceInfo.getWallClockMillis())
                .build());
    }

    @Override
    public void onNotification(Threats notification) {
        // no-op
    }
}
