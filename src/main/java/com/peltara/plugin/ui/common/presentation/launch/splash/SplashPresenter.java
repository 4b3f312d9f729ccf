package com.peltara.plugin.ui.common.presentation.launch.splash;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.ResourceIds;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.presentation.launch.Presenter;

import rx.Observable;
import rx.Subscription;

/**
 * Drives the splash screen: lays out the active splash model once the screen is shown, and shows
 * or hides the progress dots as the launch presenter's events arrive.
 */
public class SplashPresenter {
    private final ScanView view;
    private final Analytics analytics;
    private final ActiveConfigurationSelector<ToolbarConfiguration> toolbarSelector;
    private final ActiveConfigurationSelector<SplashScreenModelProvider> splashSelector;
    private final Observable<Presenter.Event> events;
    private Subscription eventSubscription;

    public SplashPresenter(ScanView view, Analytics analytics,
            ActiveConfigurationSelector<ToolbarConfiguration> toolbarSelector,
            ActiveConfigurationSelector<SplashScreenModelProvider> splashSelector,
            Observable<Presenter.Event> events) {
        this.view = view;
        this.analytics = analytics;
        this.toolbarSelector = toolbarSelector;
        this.splashSelector = splashSelector;
        this.events = events;
    }

    /** The splash layout is set: fill it from the active model and follow the launch. */
    public void onViewShown() {
        SplashScreenModel model = splashSelector.getActive().getModel();
        view.showItem(model);
        if (model.getShouldShowCentralLogo() && model.getDynamicSplashLogoResId() != 0) {
            view.showCount(model.getDynamicSplashLogoResId());
        }
        if (model.getShouldDisplayPartnership()) {
            ResourceIds brand = toolbarSelector.getActive().getResIds();
            if (brand != null) {
                view.showCountWithFlag(brand.getIconRes(), true);
            }
        }
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.setCategory("Launch");
        builder.setAction("Splash Shown");
        analytics.track(builder.build());

        if (eventSubscription != null) {
            eventSubscription.unsubscribe();
        }
        eventSubscription = events.subscribe(this::onEvent, throwable -> view.clear());
    }

    private void onEvent(Presenter.Event event) {
        switch (event) {
            case LOADING:
                view.hideContent();
                break;
            case WAITING:
                view.hideLoading();
                break;
            case DONE:
            case FAILED:
            default:
                view.showEmpty();
                break;
        }
    }

    /** The launch has nothing more to show: stop the progress and the event stream. */
    public void onEmpty() {
        view.clear();
        if (eventSubscription != null) {
            eventSubscription.unsubscribe();
            eventSubscription = null;
        }
    }

    /** The launch waits on the user (an alert is shown): the progress goes. */
    public void onLoadingHidden() {
        view.clear();
    }

    /** A text screen replaced the splash layout: nothing of the splash is left to update. */
    public void onTextShown() {
        onEmpty();
    }
}
