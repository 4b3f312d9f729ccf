package com.peltara.permission.telemetry;

import static org.junit.Assert.assertEquals;

import com.peltara.metron.MetronEventSender;
import com.squareup.wire.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import permissions.DevicePermissions;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Telemetry permission states that are initial and unchanged send nothing; once a permission
 * changes, one DevicePermissions event carries the change.
 */
@RunWith(RobolectricTestRunner.class)
public class TelemetryPermissionReporterTest {

    @Test
    public void onlyAChangedPermissionStateIsSent() {
        List<Message> sent = new ArrayList<>();
        MetronEventSender sender = new MetronEventSender(RuntimeEnvironment.getApplication(), null,
                Collections.emptySet()) {
            @Override
            public boolean send(Message msg) {
                sent.add(msg);
                return true;
            }
        };
        BehaviorSubject<TelemetryPermissionState> location =
                BehaviorSubject.create(new TelemetryPermissionState("location", false, false, true));
        BehaviorSubject<TelemetryPermissionState> phone =
                BehaviorSubject.create(new TelemetryPermissionState("phone", true, true, true));
        // A source that reports nothing on this device (a single null state) is left out.
        Observable<TelemetryPermissionState> untracked = Observable.just(null);
        Set<Observable<TelemetryPermissionState>> states = new HashSet<>(Arrays.asList(location, phone, untracked));
        new TelemetryPermissionReporter(() -> states, sender, Schedulers.immediate()).onCreate();

        assertEquals("initial unchanged states are not sent", Collections.emptyList(), sent);

        location.onNext(new TelemetryPermissionState("location", false, true, false));
        assertEquals(1, sent.size());
        DevicePermissions.Permission change = null;
        for (DevicePermissions.Permission p : ((DevicePermissions) sent.get(0)).changes) {
            if (p.name.equals("location")) {
                change = p;
            }
        }
        assertEquals(Boolean.TRUE, change.new_state);
        assertEquals(Boolean.FALSE, change.previous_state);
    }
}
