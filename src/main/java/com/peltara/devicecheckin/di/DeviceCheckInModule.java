/*
 * Holds the provider methods behind the check-in factories. The subject is newly created on each
 * call, and the observable and the worker are built over whatever subject they are given. The
 * scheduler is built from a Context, and the handler is exposed as a start-up listener.
 */
package com.peltara.devicecheckin.di;

import android.content.Context;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.devicecheckin.di.handler.DeviceCheckInHandler;
import com.peltara.devicecheckin.di.handler.DeviceCheckInPublisher;
import com.peltara.devicecheckin.CheckInTask;
import com.peltara.devicecheckin.DeviceCheckIn;
import com.peltara.devicecheckin.DeviceCheckInSchedulerFactory;

import rx.Observable;

/**
 * Wires the check-in pieces. The worker and the observable are both built from a rx.subjects.PublishSubject subject
 * passed in by the caller.
 */
public class DeviceCheckInModule {

    rx.subjects.PublishSubject<Void> provideCheckInSubject() {
        // Each call returns a new subject with no subscribers and no buffered items.
        return rx.subjects.PublishSubject.create();
    }

    Observable<Void> provideCheckInObservable(rx.subjects.PublishSubject<Void> checkInSubject) {
        // Nothing is wrapped: the returned Observable is the same object as the subject.
        return checkInSubject;
    }

    CheckInTask provideCheckInWorker(rx.subjects.PublishSubject<Void> checkInSubject) {
        return new DeviceCheckInPublisher(checkInSubject);
    }

    DeviceCheckIn provideCheckInScheduler(Context context) {
        return new DeviceCheckInSchedulerFactory(context).create();
    }

    /**
     * This is the only public method here; it returns the handler unchanged, typed as a start-up
     * listener.
     */
    public ApplicationOnCreateListener provideCheckInHandler(DeviceCheckInHandler deviceCheckInHandler) {
        return deviceCheckInHandler;
    }
}
