/*
 * Builds and runs the Wi-Fi security setup page. The constructor builds a setup subcomponent,
 * injects its own fields, inflates the page view and binds it with ButterKnife. It then subscribes
 * to lifecycle events so that each time its activity resumes, setup is marked complete. A click on
 * the page starts setup through SetupState.
 */
package com.peltara.wifisecurity.setup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.component.ComponentBindings;
import com.peltara.di.providers.DrawerStrings;
import com.peltara.premium.setup.model.PageClickHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.Subscriptions;

public class WifiSecuritySetupPresenter implements SetupState.SetupStateListener, PageClickHandler {

    private static final Logger logger = LoggerFactory.getLogger(WifiSecuritySetupPresenter.class);

    Activity activity;
    SetupState state;
    Observable<ActivityLifecycleEvent> lifecycle;
    Scheduler ioScheduler;
    Scheduler uiScheduler;

    private SetupSubcomponent presenter;
    private View view;

    @SuppressLint("InflateParams")
    public WifiSecuritySetupPresenter(ComponentBindings parent) {
        SetupSubcomponent.SetupSubcomponentBuilder builder = parent.getBuilder(SetupSubcomponent.SetupSubcomponentBuilder.class);
        builder.setListener(new SetupLifecycleListener(this));
        presenter = builder.build();
        // This must run before the inflate and the subscription below, which use the injected
        // activity, lifecycle, schedulers and state.
        presenter.inject(this);

        // Inflated with a null parent, which the lint suppression above permits, so the layout
        // root's params are not applied.
        view = LayoutInflater.from(activity).inflate(DrawerStrings.premium_setup_content_wifisecurity, null);
        ButterKnife.bind(this, view);

        final rx.subscriptions.CompositeSubscription subscriptions = Subscriptions.from(new rx.Subscription[0]);
        // Keeps only this activity's events, ends at its DESTROYED event, and marks setup complete
        // on each RESUMED. When the stream completes the composite is cleared, and errors are only
        // logged.
        subscriptions.add(lifecycle
                .filter(event -> activity.equals(event.getActivity()))
                .takeUntil(event -> ActivityLifecycleEvent.Type.DESTROYED.equals(event.getType()))
                .map(ActivityLifecycleEvent::getType)
                .filter(event -> event == ActivityLifecycleEvent.Type.RESUMED)
                .subscribeOn(uiScheduler)
                .observeOn(ioScheduler)
                .subscribe(event -> state.markComplete(),
                        error -> logger.error("Error getting activity lifecycle event.", error),
                        subscriptions::clear));
    }

    /**
     * The page's "Set up VPN" button opens the VPN setup.
     */
    @Override
    public void onClick() {
        state.startSetup();
    }

    public View getView() {
        return view;
    }
}
