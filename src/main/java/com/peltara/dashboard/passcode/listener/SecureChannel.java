package com.peltara.dashboard.passcode.listener;

import android.content.Context;

import com.peltara.platform.android.deviceadmin.PasscodeChecker;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Carries whether the device has a screen lock passcode to the dashboard's passcode tile; the
 * value is read again on every refresh.
 */
public class SecureChannel implements ChannelBinding {
    private final Context context;
    private final PasscodeChecker checker;
    private final BehaviorSubject<Boolean> passcodeSet = BehaviorSubject.create();

    public SecureChannel(Context context, PasscodeChecker checker) {
        this.context = context;
        this.checker = checker;
    }

    public void refresh() {
        passcodeSet.onNext(checker.hasPasscode(context));
    }

    public Observable<Boolean> observePasscodeSet() {
        return passcodeSet;
    }
}
