package com.peltara.devicecheckin.di.handler;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.devicecheckin.DeviceCheckIn;

import rx.Scheduler;

/**
 * Listens to group membership changes.
 * Enables or disables the device check-in scheduler.
 */
public class DeviceCheckInHandler implements ApplicationOnCreateListener {

    private final DeviceCheckIn scheduler;
    private final GroupMembership checkInStore;
    private final Scheduler trigger;

    public DeviceCheckInHandler(DeviceCheckIn scheduler,
                                GroupMembership store,
                                Scheduler trigger) {
        this.scheduler = scheduler;
        this.checkInStore = store;
        this.trigger = trigger;
    }

    @Override
    public void onCreate() {
        // Each onCreate call builds another chain from getMembership(). Calling it twice
        // drives the scheduler from two chains.
        checkInStore.getMembership().distinctUntilChanged()
                .subscribeOn(trigger)
                .subscribe(member -> {
                    // true enables the scheduler and false disables it. A null value would throw a
                    // NullPointerException on unboxing.
                    if (member) scheduler.scheduleCheckIn();
                    else scheduler.clearCheckIn();
                });
    }

}
