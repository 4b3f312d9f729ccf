/*
 * Persists an on/off toggle in SharedPreferences and mirrors it in a BehaviorSubject, so
 * subscribers get the current value and every later change. setEnabled writes to storage and emits
 * together. getEnabled fills the subject from storage the first time it is empty.
 */
package com.peltara.riskyconfig.impl;

import android.content.SharedPreferences;

import com.peltara.y0.riskyconfig.Toggle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PasscodeCheckSettings implements Toggle {
    private static final String PASSCODE_CHECK_ENABLED_SETTING_KEY = "PasscodeCheckEnabledSettingKey";
    /**
     * Returned when the key has never been written, so a value that was never stored reads as
     * enabled.
     */
    private static final Boolean DEFAULT_ENABLED = true;

    private final BehaviorSubject<Boolean> stateSubject = BehaviorSubject.create();
    private final SharedPreferences preferences;

    public PasscodeCheckSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        preferences.edit().putBoolean(PASSCODE_CHECK_ENABLED_SETTING_KEY, enabled).apply();
        stateSubject.onNext(enabled);
    }

    public boolean readStoredValue() {
        return preferences.getBoolean(PASSCODE_CHECK_ENABLED_SETTING_KEY, DEFAULT_ENABLED);
    }

    @Override
    public Observable<Boolean> getEnabled() {
        if (!stateSubject.hasValue()) {
            stateSubject.onNext(readStoredValue());
        }
        return stateSubject;
    }
}
