/*
 * Reacts to a group-membership stream at application start by scheduling or cancelling device-data
 * work, and separately asks for one immediate run when both the restart flag and membership are
 * true. onCreate sets up two independent subscriptions on the injected scheduler. Both call the
 * same deviceData instance, so its schedule, cancel and scheduleImmediate calls can interleave in
 * whatever order the two streams emit.
 */
package com.peltara.devicedata.schedule;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;

public class DeviceDataScheduler implements ApplicationOnCreateListener {

    private final GroupMembership membership;
    private final Scheduler scheduler;
    /**
     * Fully qualified because it shares its simple name with this class; every action taken here
     * is delegated to it.
     */
    private final com.peltara.devicedata.DeviceDataScheduler deviceData;
    private final rx.Observable<Boolean> restartEnabled;
    private final Logger log = LoggerFactory.getLogger(DeviceDataScheduler.class);

    public DeviceDataScheduler(GroupMembership membership,
        Scheduler scheduler,
        rx.Observable<Boolean> restartEnabled,
        com.peltara.devicedata.DeviceDataScheduler deviceData) {

        this.membership = membership;
        this.scheduler = scheduler;
        this.restartEnabled = restartEnabled;
        this.deviceData = deviceData;
    }

    @Override
    public void onCreate() {
        log.debug("{} applicationOnCreate() enter", "[DeviceData]");

        // distinctUntilChanged drops repeated values, so true, true calls schedule only once, and
        // a later false calls cancel.
        membership.getMembership()
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .subscribe(enabled -> {
                    if (enabled) {
                        deviceData.schedule();
                    } else {
                        deviceData.cancel();
                    }
                }, throwable -> {
                    // In RxJava an error ends the subscription, so after this handler runs, later
                    // membership changes are no longer acted on.
                    log.error("[DeviceData] Failed to schedule or unschedule DeviceDataInitializer task", throwable);
                }
            );

        // combineLatest emits only after both streams have emitted at least once, then again on
        // each later value from either one; the combined value is true only when both inputs are
        // true.
        rx.Observable
            .combineLatest(restartEnabled,
                membership.getMembership(),
                (restartEnabled, membership) -> restartEnabled && membership)
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .subscribe(enabled -> {
                // Only true acts here; false cancels nothing. With distinctUntilChanged, the
                // sequence true, false, true gives two immediate runs.
                if (enabled) {
                    log.info("{} Scheduled for on app restart.", "[DeviceData]");
                    deviceData.scheduleImmediate(false);
                }
            }, throwable -> {
                log.error("[DeviceData] Failed to schedule immediate DeviceDataInitializer task", throwable);
            });
    }
}
