/*
 * Stores the notifications on/off flag in shared preferences and mirrors each change through a
 * subject so observers see it. Reads go straight to the preferences. Writes apply the new value
 * and then emit it.
 */
package com.peltara.plugin.ui.common.notifications.toggle;

import android.content.SharedPreferences;

import com.peltara.plugin.ui.common.toggle.Toggleable;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class NotificationPreferences implements Toggleable
{
    public static final String PREFS_NOTIFICATIONS = "notifications";
    private final SharedPreferences _preferences;
    private BehaviorSubject<Boolean> _enabledSubject = BehaviorSubject.create();

    public NotificationPreferences(SharedPreferences preferences)
    {
        _preferences = preferences;
    }

    @Override
    public Observable<Boolean> observeEnabled()
    {
        // Every call pushes the stored value into the shared subject, so existing subscribers
        // receive it again too.
        _enabledSubject.onNext(isEnabled());
        return _enabledSubject.asObservable();
    }

    @Override
    public boolean isEnabled()
    {
        // A missing flag reads as disabled.
        return _preferences.getBoolean(PREFS_NOTIFICATIONS, false);
    }

    @Override
    public void setEnabled(boolean setting)
    {
        _preferences.edit().putBoolean(PREFS_NOTIFICATIONS, setting).apply();
        // Emitting after apply means observers hear the value the preferences now return.
        _enabledSubject.onNext(setting);
    }
}
