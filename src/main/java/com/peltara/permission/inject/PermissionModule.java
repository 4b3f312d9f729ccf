package com.peltara.permission.inject;

import com.peltara.lifecycle.permission.PermissionState;

import k.f_2;
import k.w.b_2;

/**
 * permissions
 */
public class PermissionModule {


    /**
     * The lambda turns each record into a PermissionState with the same permission and flag, then
     * hands it to the state subject.
     */
    public b_2<PermissionRecord> mapPermissions(b_2<PermissionState> state) {
        b_2<PermissionRecord> subject = b_2.x();

        subject.d().d(record -> {
            state.b(new PermissionState(record.getPermission(), record.getDenied()));
        });

        return subject;
    }

    /**
     * Built from null, the only value a Void can hold.
     */
    public static f_2<Void> provideEmpty() {
        return f_2.e((Object) null);
    }

    public f_2<PermissionRecord> providePermissions(b_2<PermissionRecord> subject) {
        return subject;
    }

}
