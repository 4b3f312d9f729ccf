package com.peltara.plugin.security.internal;

import com.peltara.androidcommons.util.ComponentToggler;
import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ThreatEvent;
import com.peltara.eventstore.EventStore;
import com.peltara.ota.OtaEvent;
import com.peltara.plugin.security.internal.broadcast.PackageEventRelay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * Run once at app start: outside the security group it stops protection and cancels the
 * scheduled scans; inside it keeps the scan schedule in step with the scan interval and delay,
 * which change with the account's activation.
 */
public class SecurityCleaner {
    private static final Logger logger = LoggerFactory.getLogger(SecurityCleaner.class);

    private final GroupMembership securityGroup;
    private final ScanScheduler scanScheduler;
    private final AppSecurityController securityController;
    private final Observable<Long> scanInterval;
    private final Observable<Long> scanDelay;

    /**
     * Only the security group, the scheduler, the controller and the interval and delay streams
     * are kept; the other arguments are accepted but not kept.
     */
    public SecurityCleaner(GroupMembership securityGroup, GroupMembership logGroup,
                           ScanScheduler scanScheduler, Observable<ThreatEvent> threatEvents,
                           AppSecurityController securityController, ScanStatusProvider statusProvider,
                           ComponentToggler componentToggler, Observable<Long> scanInterval,
                           Observable<Long> scanDelay, Observable<Void> trigger, GroupMembership clockGroup,
                           PackageEventRelay packageEventRelay, Observable<Long> timeout,
                           Observable<OtaEvent> otaEvents, EventStore eventStore) {
        this.securityGroup = securityGroup;
        this.scanScheduler = scanScheduler;
        this.securityController = securityController;
        this.scanInterval = scanInterval;
        this.scanDelay = scanDelay;
    }

    public void cleanUp() {
        if (!securityGroup.isMember()) {
            logger.info("Not in the security group: stopping protection and scheduled scans");
            scanScheduler.cancelScans();
            if (securityController.isProtectionEnabled()) {
                securityController.stopProtection();
            }
            return;
        }
        Observable.combineLatest(scanInterval, scanDelay, (interval, delay) -> new long[]{interval, delay})
                .subscribe(times -> scanScheduler.scheduleScans(times[0], times[1]),
                        throwable -> logger.error("Unable to schedule scans", throwable));
    }
}
