/*
 * Provider methods for permission streams. mapPermissions bridges PermissionRecord items into a
 * PermissionState subject, provideEmpty gives a one-item Observable, and providePermissions
 * returns the record subject under the Observable type.
 */
package com.peltara.permission.inject;

import com.peltara.lifecycle.permission.PermissionState;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * permissions
 */
public class PermissionModule {


    public PublishSubject<PermissionRecord> mapPermissions(PublishSubject<PermissionState> state) {
        PublishSubject<PermissionRecord> subject = PublishSubject.create();

        // The subscription starts before the subject is returned, so no record sent into it is
        // missed. Each record's flag passes through unchanged.
        subject.asObservable().subscribe(record -> {
            state.onNext(new PermissionState(record.getPermission(), record.getDenied()));
        });

        return subject;
    }

    public static Observable<Void> provideEmpty() {
        // Emits a single null item, then completes.
        return Observable.just((Void) null);
    }

    public Observable<PermissionRecord> providePermissions(PublishSubject<PermissionRecord> subject) {
        return subject;
    }

}
