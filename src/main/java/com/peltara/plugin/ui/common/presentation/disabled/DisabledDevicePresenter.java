/*
 * On application start, finishes a resumed activity that is not a Marker once account settings
 * report the device as DISABLED while that activity stays resumed. Resume and pause events feed a
 * switchMap: a resume starts watching settings for that activity, and a pause replaces that watch
 * with one that never emits. When the watched state becomes DISABLED, the activity is handed to
 * the ActivityCallback on the injected scheduler and then finished.
 */
package com.peltara.plugin.ui.common.presentation.disabled;

import android.app.Activity;

import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.ui.common.activity.ActivityCallback;
import com.peltara.plugin.ui.common.activity.Marker;

import rx.Observable;
import rx.Scheduler;

public class DisabledDevicePresenter implements ApplicationOnCreateListener {

    private final Observable<ActivityLifecycleEvent> activityStateObservable;

    private final AccountSettingsProvider deviceStatusProvider;
    private final ActivityCallback resetHandler;
    private final Scheduler scheduler;

    public DisabledDevicePresenter(AccountSettingsProvider deviceStatusProvider,
            Observable<ActivityLifecycleEvent> activityStateObservable, Scheduler scheduler,
            ActivityCallback resetHandler) {
        this.deviceStatusProvider = deviceStatusProvider;
        this.activityStateObservable = activityStateObservable;
        this.scheduler = scheduler;
        this.resetHandler = resetHandler;
    }

    @Override
    public void onCreate() {
        // Finish resumed activities while the device is disabled
        activityStateObservable
            .filter(activityStateEvent -> {
                // PAUSED events are kept so that switchMap drops the previous activity's watch.
                // Marker activities are filtered out for both event types, so they neither start
                // nor cancel a watch.
                return (activityStateEvent.getType() == ActivityLifecycleEvent.Type.RESUMED
                        || activityStateEvent.getType() == ActivityLifecycleEvent.Type.PAUSED)
                        && !(activityStateEvent.getActivity() instanceof Marker);
            })
            .switchMap(activityStateEvent -> {
                if (activityStateEvent.getType() == ActivityLifecycleEvent.Type.RESUMED) {
                    // distinctUntilChanged applies per resume. For example, states other,
                    // DISABLED, DISABLED map to false, true, true; this reduces to false, true,
                    // and the filter keeps the single true, so the activity is finished once. A
                    // later resume starts a fresh watch.
                    return deviceStatusProvider
                        .observeSettings()
                        .map(status -> status.getDeviceState() ==
                                AccountSettings.AccountActivationState.DISABLED)
                        .distinctUntilChanged()
                        .filter(BooleanPassThroughFunc.INSTANCE)
                        .map(aBoolean -> activityStateEvent.getActivity());
                } else {
                    // If the activity is paused just ignore it
                    return Observable.<Activity>never();
                }
            })
            .observeOn(scheduler)
            .subscribe(activity -> {
                finishWithReset(activity);
            });
    }

    private void finishWithReset(Activity activity) {
        // The callback sees the activity before finish() is called on it.
        resetHandler.onActivityReady(activity);
        activity.finish();
    }

    static Boolean passThrough(Boolean value) {
        return value;
    }

}
