package com.peltara.rootdetectionfeature.internal;

import android.content.SharedPreferences;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.rootdetection.feature.RootDetectionSettings;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A preferences manager for keeping track of the Root Detection feature set status on the phone.
 */
public class RootDetectionPreferences implements RootDetectionSettings, ApplicationOnCreateListener {

    /**
     * Detection counts as enabled until a value is stored under ROOT_DETECTION_PREFERENCE_KEY.
     */
    static final Boolean DEFAULT_ENABLED = true;
    private static final Boolean DEFAULT_IGNORE = false;

    static final String ROOT_DETECTION_PREFERENCE_KEY = "RootDetectionEnabledSettingKey";

    private static final String IGNORE_STATE = "RootDetection.IgnoreState";
    private static final String ROOT_WARNING_ALLOWED = "RootDetection.WarningAllowed";
    /**
     * Static, so every instance of this class shares these two subjects.
     */
    private static final BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create();
    private static final BehaviorSubject<Boolean> ignoreStateSubject = BehaviorSubject.create();

    private final SharedPreferences preferences;

    public RootDetectionPreferences(SharedPreferences pref) {
        preferences = pref;
    }

    /*
     * Set the IgnoreState persistent state to the passed in value and publish it.
     */
    @Override
    public void setEnabled(Boolean ignoreState) {
        // Writes IGNORE_STATE. apply() makes the value visible to getBoolean at once and writes it
        // to disk in the background.
        preferences
                .edit()
                .putBoolean(IGNORE_STATE, ignoreState)
                .apply();

            ignoreStateSubject.onNext(ignoreState);
    }

    /*
     * Clears the IgnoreState once the enabled state is false while IgnoreState is still set.
     */
    @Override
    public void onCreate() {
        getDetectedSubject()
                .filter(i -> !i && isIgnoreState())
                .subscribe(__ -> setEnabled(DEFAULT_IGNORE));
    }


    /**
     * Set the ENABLED persistent state to the passed in value and publish it.
     */
    @Override
    public void setDetected(Boolean state) {
        // This writes the key that isEnabled() reads; setEnabled writes IGNORE_STATE instead.
        preferences
                .edit()
                .putBoolean(RootDetectionPreferences.ROOT_DETECTION_PREFERENCE_KEY, state)
                .apply();

            enabledSubject.onNext(state);
    }

    @Override
    public Observable<Boolean> getAnalyzingSubject() {
        if (! ignoreStateSubject.hasValue()) {
            ignoreStateSubject.onNext(isIgnoreState());
        }
        return ignoreStateSubject;
    }

    public boolean isIgnoreState() {
        return preferences.getBoolean(IGNORE_STATE, DEFAULT_IGNORE);
    }

    /*
     * Returns the persisted ENABLED state, true when it was never set.
     */
    @Override
    public boolean isEnabled() {
        return preferences.getBoolean(ROOT_DETECTION_PREFERENCE_KEY, DEFAULT_ENABLED);
    }

    @Override
    public boolean isDetected() {
        // Defaults to true when setAnalyzing has never stored a value.
        return preferences.getBoolean(ROOT_WARNING_ALLOWED, true);
    }


    @Override
    public void setAnalyzing(Boolean enabled) {
        // Writes the key that isDetected() reads.
        preferences
                .edit()
                .putBoolean(ROOT_WARNING_ALLOWED, enabled)
                .apply();
    }

    @Override
    public Observable<Boolean> getDetectedSubject() {
        if (! enabledSubject.hasValue()) {
            enabledSubject.onNext(isEnabled());
        }
        return enabledSubject;
    }
}
