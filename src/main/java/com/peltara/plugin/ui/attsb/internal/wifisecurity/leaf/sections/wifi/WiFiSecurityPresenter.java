/*
 * Drives the Wi-Fi security section of the display from live settings and network data. On view
 * attach it subscribes to the probing settings. While probing is enabled it follows network info
 * and maps each value to a SectionState through the state mapper; otherwise it shows the disabled
 * state. States are computed on the IO scheduler and applied to the view on the main scheduler,
 * and detach drops the subscription.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import com.peltara.networksecurity.provider.DateProvider;
import com.peltara.networksecurity.provider.NetworkInfo;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionState;
import com.peltara.networksecurity.network.NetworkMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

class WiFiSecurityPresenter implements Section {
    private final SectionDisplay view;
    private final NetworkMonitor monitor;
    private final Logger logger;
    /**
     * Holds the live status subscription between ATTACH and DETACH; clear keeps it reusable for
     * the next attach.
     */
    private final CompositeSubscription subscriptions;
    private final NetworkInfoProvider statusSource;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final WiFiSecurityStateMapper stateMapper;
    private final ProbingSettingsStore settings;
    private final DateProvider dateProvider;

    WiFiSecurityPresenter(SectionDisplay view,
                          NetworkMonitor monitor,
                          NetworkInfoProvider statusSource,
                          Scheduler ioScheduler,
                          Scheduler mainScheduler,
                          WiFiSecurityStateMapper stateMapper,
                          ProbingSettingsStore settings,
                          DateProvider dateProvider

    ) {
        this.view = view;
        this.monitor = monitor;
        this.statusSource = statusSource;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.stateMapper = stateMapper;
        this.logger = LoggerFactory.getLogger(WiFiSecurityPresenter.class);
        this.subscriptions = Subscriptions.from();
        this.settings = settings;
        this.dateProvider = dateProvider;
    }

    /**
     * NETWORK_UNSAFE, for example, becomes threatState with the warning color and the extra
     * button; any safety value not listed falls through to the no-connection state built from the
     * connected date.
     */
    private SectionState toSectionState(NetworkInfo networkStatus) {
        switch (networkStatus.getNetworkSafety()) {
            case NETWORK_SAFE:
                return stateMapper.activeState(networkStatus);
            case NETWORK_UNSAFE:
                return stateMapper.threatState(networkStatus);
            case NETWORK_TRUSTED:
                return stateMapper.connectedState(networkStatus);
            case NETWORK_SAFETY_UNKNOWN:
                return stateMapper.analyzingState(networkStatus);
        }
        return stateMapper.noConnectionState(networkStatus.getConnectedDate());
    }

    @Override
    public void onAttachEvent(com.jakewharton.rxbinding.view.ViewAttachEvent.Kind attachEventType) {
        // ATTACH and DETACH are expected to alternate: two ATTACH events in a row add a second
        // subscription, and both subscriptions would push states to the view.
        switch (attachEventType) {
            case ATTACH:
                subscribeToStatus();
                break;
            case DETACH:
                unsubscribeFromStatus();
                break;
            default:
                logger.warn("unknown attachEventType: " + attachEventType);
                break;
        }
    }

    private void subscribeToStatus() {
        // switchMap drops the previous inner stream whenever the enabled flag or the network info
        // changes, so a stale network or date stream never overwrites a newer state. After an
        // error the subscription ends and stays ended until the next ATTACH.
        subscriptions.add(this.settings.observe()
                .map(ProbingSettings::isEnabled)
                .switchMap(enabled -> enabled ? this.statusSource.getNetworkInfo().switchMap(networkInfo -> isDisconnected(networkInfo) ? monitorStateStream() : Observable.just(toSectionState(networkInfo)))
                        : Observable.just(stateMapper.mitmDisabledState()))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::applyState, throwable -> logError("fail during observing man in the middle feature status", throwable)));
    }

    private boolean isDisconnected(NetworkInfo networkInfo) {
        // A null network info counts as disconnected, which keeps toSectionState from reading its
        // safety.
        return networkInfo == null || networkInfo.getNetworkState() == com.peltara.networksecurity.network.NetworkStatus.State.DISCONNECTED;
    }

    private Observable<SectionState> monitorStateStream() {
        return this.dateProvider.getDate()
                .map(stateMapper::noConnectionState);
    }

    private void unsubscribeFromStatus() {
        // clear unsubscribes everything added so far but, unlike unsubscribe, leaves the composite
        // able to accept the next attach's subscription.
        subscriptions.clear();
    }

    @Override
    public void start() {
        this.monitor.start();
    }

    @Override
    public void release() {
    }

    private void applyState(SectionState sectionState) {
        view.setTitle(sectionState.getTitle());
        view.setDescription(sectionState.getDescription());
        view.setStatusColor(sectionState.getStatusColor());
        view.setIcon(sectionState.getIcon());
        view.showProgress(sectionState.isInProgress());
        // Both buttons are hidden for NONE; ENABLE and EXTRA each show exactly one of them.
        view.showEnableButton(sectionState.getActionType() == SectionState.ActionType.ENABLE);
        view.showExtraButton(sectionState.getActionType() == SectionState.ActionType.EXTRA);
    }

    private void logError(String message, Throwable t) {
        logger.error(message, t);
    }

    @Override
    public void enableMitmMonitoring() {
        // Copies the current settings and changes only the enabled flag, so the other probing
        // settings are kept. If the store's observe stream emits the saved value, an attached
        // stream switches from the disabled state to network info.
        ProbingSettings.Builder builder = ProbingSettings.toBuilder(settings.get());
        builder.setEnabled(true);
        settings.save(builder.build());
    }
}
