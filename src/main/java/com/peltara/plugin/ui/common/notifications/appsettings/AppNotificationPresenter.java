/*
 * Keeps one alert-setting view in step with a fixed set of features. Each app handle the view
 * emits is matched against that set, and the matching feature's drawer item decides whether the
 * view shows the on or off state. handleToggle drops the earlier subscription before subscribing
 * again, so only the latest drawer item drives updates, and unsubscribe ends the pipeline.
 */
package com.peltara.plugin.ui.common.notifications.appsettings;

import com.peltara.app.core.device.ResourceResolver;
import com.peltara.plugin.ui.common.model.DrawerItem;
import com.peltara.plugin.ui.common.model.Feature;

import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Generic presenter for {@link com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationView} to handle toggling and refresh of individual app alert settings.
 */
public class AppNotificationPresenter
{
    private final AppNotificationView       _view;
    private final Set<Feature>             _appStates;
    private final NotificationResources _notificationResources;
    private final ResourceResolver        _resources;
    private final CompositeSubscription     _subscriptions = new CompositeSubscription();
    private boolean _globalMode;

    public AppNotificationPresenter(AppNotificationView view, Set<Feature> settings, boolean globalmode, NotificationResources notificationResources, ResourceResolver res)
    {
        _view = view;
        _appStates = settings;
        _globalMode = globalmode;
        _notificationResources = notificationResources;
        _resources = res;
    }

    public void handleToggle(final DrawerItem value)
    {
        // Clearing first means a second handleToggle call replaces the previous pipeline instead
        // of running beside it.
        _subscriptions.clear();
        // A handle with no matching feature emits nothing, so the view keeps its earlier state.
        // Several matches update the view once each, and the last one wins.
        Subscription subscription = _view.observeApps()
                .flatMap(featureHandle ->
                        Observable.from(_appStates)
                                .filter(appState -> featureHandle.equals(appState.getHandle())))

                .map(appState -> value.equals(appState.getDrawerItem()))
                .subscribe(setting -> {

                    // The checked state is pushed only in global mode. Status, icon and summary
                    // follow the setting in every mode.
                    if (_globalMode)
                        _view.setChecked(setting);

                    _view.setStatusRes(setting ? _resources.getColor(_notificationResources.getOnStatusRes()) : _resources.getColor(_notificationResources.getOffStatusRes()));
                    _view.setIconRes(setting ? value.getSelectedDrawableResId() : value.getDrawableResId());

                    String title = _resources.getString(value.getTitleResId());
                    // The on message needs both a match and isAllowSelectableContentDescription. A
                    // match without that flag still shows the off message. Both messages are
                    // formatted with the item title.
                    _view.setSummary(setting && value.isAllowSelectableContentDescription() ?_resources.getFormattedString(_notificationResources.getOnMessageRes(), title) : _resources.getFormattedString(_notificationResources.getOffMessageRes(), title) );

                });
        _subscriptions.add(subscription);
        // The title is set at once, whether or not observeApps ever emits.
        _view.setTitleRes((value).getTitleResId());
    }

    public void unsubscribe()
    {
        _subscriptions.clear();
    }
}
