/*
 * Reports one device setting built from a GPS check, the location feature toggle and two passcode
 * readings: a live one from hasPasscode and a three-way one cached in SharedPreferences.
 * getSettings builds a fresh setting per call and fills the cache lazily on first read. The device
 * admin callbacks for enable, disable and password change wipe the cache and push an item on
 * completionSubject. getSyncResult merges that subject with the feature toggle's own stream.
 */
package com.peltara.l.devicesettings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.devadmin.DeviceAdminListener;
import com.peltara.platform.android.deviceadmin.PasscodeChecker;
import com.peltara.location.di.LocationFeature;
import com.peltara.vpn.settings.Setting;
import com.peltara.vpn.settings.SettingsSource;
import com.peltara.settings.device.MissingDeviceSetting;
import com.peltara.plugin.location.internal.GpsSettingsManager;
import org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Collects and creates a MissingDeviceSetting object.
 */
public class MissingDeviceSettingsCheck implements SettingsSource, DeviceAdminListener
{
    /**
     * Preferences key for the cached detectPasscodeState result, stored in the State's getString
     * form; when the key is absent the next read detects again.
     */
    private static final String HAS_PASSCODE_PREF = "MissingDeviceSettings.has_passcode";

    /**
     * Gets one null item per cache-clearing callback; as a PublishSubject it keeps no history, so
     * a subscriber sees only changes made after it subscribes.
     */
    private final PublishSubject<Void> completionSubject = PublishSubject.create();

    private final LocationFeature featureToggle;
    private final GpsSettingsManager locationSettings;
    private final PasscodeChecker passcodeChecker;
    private final Context context;
    private final SharedPreferences preferences;

    public MissingDeviceSettingsCheck(
            Application application,
            GpsSettingsManager locationSettings,
            PasscodeChecker passcodeChecker,
            LocationFeature featureToggle,
            SharedPreferences preferences)
    {
        LoggerFactory.getLogger(MissingDeviceSettingsCheck.class);
        this.context = application;
        this.locationSettings = locationSettings;
        this.passcodeChecker = passcodeChecker;
        this.featureToggle = featureToggle;
        this.preferences = preferences;
    }

    /**
     * No passcode gives UNKNOWN without calling isPasscodeEnabled; a passcode that is enabled
     * gives ON, and one that is not gives OFF.
     */
    private MissingDeviceSetting.State detectPasscodeState() {
        MissingDeviceSetting.State passcodeState;
        if (passcodeChecker.hasPasscode(context)) {
            if (passcodeChecker.isPasscodeEnabled(context)) {
                passcodeState = MissingDeviceSetting.State.ON;
            }
            else {
                passcodeState = MissingDeviceSetting.State.OFF;
            }
        }
        else {
            passcodeState = MissingDeviceSetting.State.UNKNOWN;
        }
        return passcodeState;
    }

    private void clearPasscodeCache() {
        synchronized (this) {
            // Putting null for a key removes it from SharedPreferences, so the next
            // getOrCachePasscodeState detects afresh; the shared lock keeps a clear from landing
            // between that method's read and its write.
            preferences.edit()
                .putString(HAS_PASSCODE_PREF, null)
                    .apply();
        }
    }

    /**
     * Asks only hasPasscode and never yields UNKNOWN: a passcode gives ON, none gives OFF.
     */
    private MissingDeviceSetting.State readPasscodeEnabled() {
        if (passcodeChecker.hasPasscode(context)) {
            return MissingDeviceSetting.State.ON;
        }
        else {
            return MissingDeviceSetting.State.OFF;
        }
    }
    /**
     * Returns the cached passcode state, detecting and caching it when nothing is cached yet.
     *
     * @return the passcode state.
     */
    private MissingDeviceSetting.State getOrCachePasscodeState()
    {
        synchronized (this) {
            String passcodeStateRaw = preferences.getString(HAS_PASSCODE_PREF, null);
            MissingDeviceSetting.State hasPasscode;
            // A null read means nothing is cached, so detection runs and its result is stored;
            // later reads parse the stored string with fromString until a callback clears it.
            if (passcodeStateRaw == null) {
                hasPasscode = detectPasscodeState();
                preferences.edit().putString(HAS_PASSCODE_PREF, hasPasscode.getString()).apply();
            }
            else {
                hasPasscode = MissingDeviceSetting.State.fromString(passcodeStateRaw);
            }
            return hasPasscode;
        }
    }


    /**
     * State is the live hasPasscode answer while default state is the cached reading, so they can
     * differ: a passcode that is present but not enabled gives state ON with default OFF, and no
     * passcode gives state OFF with default UNKNOWN.
     */
    private MissingDeviceSetting buildSettings()
    {
        MissingDeviceSetting.Builder settingBuilder = MissingDeviceSetting.builder();
        settingBuilder.setEnabled(locationSettings.isGpsEnabled(context));
        settingBuilder.setAllowed(featureToggle.isEnabled());
        settingBuilder.setState(readPasscodeEnabled());
        settingBuilder.setRequired(false);
        settingBuilder.setDefaultState(getOrCachePasscodeState());
        return settingBuilder.build();
    }

    @Override
    public List<? extends Setting> getSettings()
    {
        return Arrays.asList(buildSettings());
    }

    /**
     * @return sync result
     */
    @Override
    public Observable<Void> getSyncResult()
    {
        // Emits on each cache-clearing device admin callback and on every item from
        // featureToggle.run(), merged into one stream.
        return Observable.merge(completionSubject, featureToggle.run());
    }


    @Override
    public void onEnabled() {
        clearPasscodeCache();
        completionSubject.onNext(null);

    }

    @Override
    public void onDisabled() {
        clearPasscodeCache();
        completionSubject.onNext(null);
    }

    @Override
    public void onPasswordChanged() {
        clearPasscodeCache();
        completionSubject.onNext(null);
    }

    /**
     * Failed and successful password attempts leave the cache alone and emit nothing.
     */
    @Override
    public void onPasswordFailed() {

    }

    @Override
    public String onDisableRequested() {
        return null;
    }

    @Override
    public void onPasswordSucceeded() {

    }


}
