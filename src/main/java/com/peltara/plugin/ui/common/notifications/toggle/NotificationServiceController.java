/*
 * Starts or stops the notification service from three inputs: the settings flag, account
 * activation and the version check. This runs once onCreate is called at application start. Every
 * combined emission calls start or stop, even when the value is unchanged, and records the result
 * in a subject. A refresh event stops the service, which restarts only if a later combined
 * emission is true.
 */
package com.peltara.plugin.ui.common.notifications.toggle;

import com.peltara.androidcommons.util.TargetVersionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.plugin.notifications.NotificationService;
import com.peltara.plugin.ui.common.toggle.Toggleable;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class NotificationServiceController implements ApplicationOnCreateListener, NotificationController
{
    private final Toggleable _notificationSettings;
    private final Observable<Void> _refreshTrigger;
    private final NotificationService _service;
    private final AccountSettingsProvider _stateProvider;
    private final TargetVersionChecker _connectivity;
    /**
     * Last state passed to updateService. It starts at false before any emission.
     */
    private BehaviorSubject<Boolean> _enabledSubject = BehaviorSubject.create(false);

    public NotificationServiceController(Toggleable notificationSettings, Observable<Void> refresh, NotificationService service, AccountSettingsProvider activationProvider, TargetVersionChecker connectivity)
    {
        _notificationSettings = notificationSettings;
        _refreshTrigger = refresh;
        _service = service;
        _stateProvider = activationProvider;
        _connectivity = connectivity;
    }

    // The service runs only while activated and either enabled in the settings or on a compatible version.
    private Observable<Boolean> buildEnabledState()
    {
        // combineLatest emits nothing until all three sources have emitted, and the version check
        // is read once per subscription. Example: activated true, setting false and compatible
        // true gives true, while activated false gives false whatever the other two are.
        return Observable.combineLatest(
                _notificationSettings.observeEnabled(),
                _stateProvider.observeSettings().map((accountSettings) -> accountSettings.getActivated()).asObservable(),
                Observable.fromCallable(() -> _connectivity.isCompatible()),
                (combinedEnabledSettings, combinedActivationState, compabitbleState) -> (Boolean)combinedActivationState && ((Boolean)combinedEnabledSettings || (Boolean)compabitbleState)
        );

    }

    @Override
    public void onCreate()
    {
        buildEnabledState().subscribe(enabledState -> updateService(enabledState));

        // A refresh stops the service without re-reading the combined inputs.
        _refreshTrigger.subscribe(event -> {
            updateService(false);
        });
    }

    private void updateService(boolean enabledState)
    {
        if (enabledState)
        {
            _service.start();
            _enabledSubject.onNext(true);
        }
        else
        {
            _service.stop();
            _enabledSubject.onNext(false);
        }

    }
}
