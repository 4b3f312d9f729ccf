package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import com.jakewharton.rxbinding.view.ViewAttachEvent;
import com.peltara.features.network.vpn.state.VpnStateListener;
import com.peltara.features.wifisecurity.ui.status.dialog.resolver.WifiSecurityStatusResolver;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionState;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the VPN section: shows the VPN connection state while the section is attached.
 */
public class VpnSection implements Section {

    private static final Logger logger = LoggerFactory.getLogger(VpnSection.class);

    private final SectionDisplay view;
    private final WifiSecurityStatusResolver statusResolver;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final VpnStateMapper stateMapper;
    private final VpnSettingsStore settingsStore;
    private final VpnStateListener stateListener;
    private final RelativeTimeFormatter timeFormatter;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    VpnSection(SectionDisplay view, WifiSecurityStatusResolver statusResolver, Scheduler ioScheduler,
               Scheduler mainScheduler, VpnStateMapper stateMapper, VpnSettingsStore settingsStore,
               VpnStateListener stateListener, RelativeTimeFormatter timeFormatter) {
        this.view = view;
        this.statusResolver = statusResolver;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.stateMapper = stateMapper;
        this.settingsStore = settingsStore;
        this.stateListener = stateListener;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public void onAttachEvent(ViewAttachEvent.Kind attachEventType) {
        if (attachEventType == ViewAttachEvent.Kind.ATTACH) {
            subscriptions.add(statusResolver.getStatus()
                    .map(this::toSectionState)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::applyState,
                            throwable -> logger.error("fail during observing the VPN state", throwable)));
        } else {
            subscriptions.clear();
        }
    }

    private SectionState toSectionState(VpnConnectionInfo info) {
        VpnSettings settings = settingsStore.get();
        if (settings != null && !settings.getEnabled()) {
            return stateMapper.disabledState();
        }
        switch (info.getVpnState()) {
            case VPN_CONNECTED:
                // The connection info carries no network name.
                return stateMapper.activeState("");
            case VPN_CONNECTING:
            case VPN_DISCONNECTING:
            case REFRESHING_VPN_CONNECTION:
                return stateMapper.updatingState();
            case SETUP_NEEDED:
            case UNLOCK_NEEDED:
                return stateMapper.settingUpState();
            case NOT_CONNECTED_NO_LOCATION_PERMISSION:
                return stateMapper.needLocationState();
            case NOT_CONNECTED_COUNTRY_CODE_RESTRICTED:
                return stateMapper.abroadState();
            case VPN_DISABLED:
                return stateMapper.disabledState();
            default:
                return stateMapper.readyState();
        }
    }

    private void applyState(SectionState sectionState) {
        view.setTitle(sectionState.getTitle());
        view.setDescription(sectionState.getDescription());
        view.setStatusColor(sectionState.getStatusColor());
        view.setIcon(sectionState.getIcon());
        view.showProgress(sectionState.isInProgress());
        view.showEnableButton(sectionState.getActionType() == SectionState.ActionType.ENABLE);
        view.showExtraButton(sectionState.getActionType() == SectionState.ActionType.EXTRA);
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
        subscriptions.clear();
    }

    /**
     * The section's enable button switches the VPN on and opens its setup.
     */
    @Override
    public void enableMitmMonitoring() {
        settingsStore.save(VpnSettings.toBuilder(settingsStore.get()).setEnabled(true).build());
        stateListener.onStateChanged(null);
    }
}
