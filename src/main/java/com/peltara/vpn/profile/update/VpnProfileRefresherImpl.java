/*
 * Refreshes the VPN profile by reading the current connection state once, then fetching a new
 * profile on the io scheduler, connecting with it and checking group membership. When the VPN was
 * connecting or connected, it first publishes a REFRESHING state on the shared BehaviorSubject. If
 * membership is also true, it finishes with a disconnect followed by a reconnect. A state of
 * REFRESHING_VPN_CONNECTION stops the flow before any of this, and every error is only logged.
 */
package com.peltara.vpn.profile.update;

import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.core.VpnConnectionInfo;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.core.VpnState;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.api.VpnStatus;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class VpnProfileRefresherImpl implements VpnProfileRefresher {

    private static final Logger LOG = LoggerFactory.getLogger(VpnProfileRefresherImpl.class);

    /**
     * Holds the subscription made by each profile-refresh chain in onVpnState.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from(new Subscription[0]);
    private final GroupMembership vpnFeatureSource;
    private final VpnConnectionSource vpnStateProvider;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final VpnProfileGateway featureGroupRepository;
    private final VpnOperations vpnStateManager;
    /**
     * Shared subject that receives the REFRESHING state; as a BehaviorSubject it replays the last
     * state pushed to later subscribers.
     */
    private final BehaviorSubject<VpnConnectionDetails> stateRelay;

    public VpnProfileRefresherImpl(VpnConnectionSource vpnStateProvider,
                                   GroupMembership vpnFeatureSource,
                                   Scheduler ioScheduler,
                                   Scheduler mainScheduler,
                                   VpnProfileGateway featureGroupRepository,
                                   VpnOperations vpnOperations,
                                   BehaviorSubject<VpnConnectionDetails> stateRelay)
    {
        this.vpnFeatureSource = vpnFeatureSource;
        this.vpnStateProvider = vpnStateProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.featureGroupRepository = featureGroupRepository;
        this.vpnStateManager = vpnOperations;
        this.stateRelay = stateRelay;
    }

    @Override
    public void refresh() {
        LOG.debug("SnVpn refreshVpnProfile");
        // take(1) uses only the first connection info, so later state changes do not start more
        // refreshes. The state is read on the main scheduler and handled on the io scheduler.
        vpnStateProvider.getConnectionInfo()
                .take(1)
                .map(VpnConnectionInfo::getVpnState)
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(this::onVpnState,
                        e -> LOG.error("SnVpn Error in getting VpnFeatureGroup Membership or VpnState: " + e));
    }

    private boolean isVpnActive(VpnState vpnState) {
        return (vpnState == VpnState.VPN_CONNECTING || vpnState == VpnState.VPN_CONNECTED);
    }

    /**
     * Subscribes to reconnect only for a value emitted by the disconnect observable, and emits the
     * reconnect results.
     */
    private Observable<VpnResult> fetchVpnState() {
            return vpnStateManager.disconnect().toObservable()
                    .flatMap(ignore -> vpnStateManager.reconnect().toObservable());

    }

    private void onVpnState(VpnState vpnState) {
        if (vpnState == VpnState.REFRESHING_VPN_CONNECTION) {
            // if already in refresh state, don't do anything
            LOG.info("SnVpn Already in Refreshing state");
            return;
        }
        // only set the state to refreshing if the existing state is an active state.
        if (isVpnActive(vpnState)) {
            // VPN Status = Refreshing
            stateRelay.onNext(VpnConnectionDetails.builder()
                    .setState(VpnConnectionDetails.State.REFRESHING)
                    .setDisconnectReason(VpnConnectionDetails.DisconnectReason.NOT_DISCONNECTING)
                    .setError(VpnStatus.ErrorState.NO_ERROR)
                    .build()
            );

        }

        // Runs for every state except REFRESHING_VPN_CONNECTION. For example, VPN_CONNECTED with
        // membership true goes on to disconnect and then reconnect. A disconnected state, or
        // membership false, yields Observable.never(), so that path emits nothing more and writes
        // no success log.
        subscriptions.add(featureGroupRepository.fetchProfile("Solicited", null).toObservable()
                .flatMap(vpnConfigRequest -> vpnStateManager.connect(vpnConfigRequest).toObservable())
                .flatMap(vpnResult -> vpnFeatureSource.getMembership())
                .flatMap(membership -> (membership && isVpnActive(vpnState)) ? fetchVpnState() : Observable.<VpnResult>never())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(vpnResult -> LOG.debug("SnVpnRefreshing VPN profile successful"),
                        e -> LOG.error("SnVpn Error in refreshing VPN profile : " + e)));
    }
}
