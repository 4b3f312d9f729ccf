package com.peltara.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.permission.inject.PermissionRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * Grant states saved when an activity pauses are compared when one resumes: a permission granted
 * or revoked in between is reported once with its new state; an unchanged one is not reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionTrackerTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    @Test
    public void grantAndRevokeBetweenPauseAndResumeAreReportedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(FINE, PHONE);
        PublishSubject<PermissionRecord> store = PublishSubject.create();
        List<PermissionRecord> reported = new ArrayList<>();
        store.subscribe(reported::add);
        new PermissionTracker(app, Schedulers.immediate(), Schedulers.immediate(),
                app.getSharedPreferences("permission-tracker-test", Context.MODE_PRIVATE), store,
                app.getPackageManager(), new PermissionChecker(app, new SdkVersion(), () -> false))
                .onCreate();

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // First resume with nothing saved: denied permissions are not reported.
        assertEquals(Collections.emptyList(), reported);

        activity.pause();
        shadowOf(app).grantPermissions(FINE);
        activity.resume();
        assertEquals(Collections.singletonList(new PermissionRecord(FINE, true)), reported);

        reported.clear();
        activity.pause();
        activity.resume();
        assertEquals("unchanged states are not reported again", Collections.emptyList(), reported);

        activity.pause();
        shadowOf(app).denyPermissions(FINE);
        shadowOf(app).grantPermissions(PHONE);
        activity.resume();
        assertEquals(Arrays.asList(new PermissionRecord(PHONE, true), new PermissionRecord(FINE, false)),
                sorted(reported));
    }

    private static List<PermissionRecord> sorted(List<PermissionRecord> records) {
        List<PermissionRecord> copy = new ArrayList<>(records);
        copy.sort((a, b) -> b.getPermission().compareTo(a.getPermission()));
        return copy;
    }
}
