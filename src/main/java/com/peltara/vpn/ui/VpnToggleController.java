/*
 * Drives a VpnView from three Rx streams and a BackupState. bind sets two view flags once from
 * BackupState and forwards the two GroupMembership streams to setError and setChecked on the
 * injected scheduler. On each change of the account's entitled flag, it calls applyState to update
 * six view properties. The four setters only write flags into BackupState, and applyState reads
 * them on the next entitlement change. unbind clears what bind subscribed.
 */
package com.peltara.vpn.ui;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.backup.BackupState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class VpnToggleController {
    private final Logger log = LoggerFactory.getLogger(VpnToggleController.class);

    private final VpnView view;
    private final BackupState settings;
    private final VpnStateSource stateSource;
    private final AccountSettingsProvider vpnManager;
    private final GroupMembership permissions;
    private final Scheduler scheduler;
    private final GroupMembership networkState;

    /**
     * Holds the three subscriptions made by bind. clear unsubscribes them but leaves the set
     * usable, so bind can run again after unbind.
     */
    private CompositeSubscription subscriptions = Subscriptions.from(new Subscription[0]);
    /**
     * When entitled is false, every boolean setter gets false whatever BackupState holds, and the
     * icon and message come from the notification and permission states. Example: entitled true,
     * pictures on and call history off give setEnabled(true), setConnected(false), an icon from
     * getVpnState and a message from getNetworkState.
     */
    private void applyState(boolean enabled) {
        view.setEnabled(enabled && settings.isPicturesEnabled());
        view.showIcon(enabled ? stateSource.getVpnState() : stateSource.getNotificationState());
        view.setVisible(enabled);
        view.setConnected(enabled && settings.isCallHistoryEnabled());
        view.showMessage(enabled ? stateSource.getNetworkState() : stateSource.getPermissionState());
        view.setNotified(enabled);
    }

    public VpnToggleController(VpnView view, BackupState backupState, VpnStateSource stateSource,
                               AccountSettingsProvider vpnManager, GroupMembership permissions,
                               Scheduler scheduler, GroupMembership networkState) {
        this.view = view;
        this.settings = backupState;
        this.stateSource = stateSource;
        this.vpnManager = vpnManager;
        this.permissions = permissions;
        this.scheduler = scheduler;
        this.networkState = networkState;
    }

    public void bind() {
        // Read once per bind; later setNotificationFlag or setNetworkFlag calls do not reach these
        // view flags until bind runs again.
        view.setLoading(settings.isContactsEnabled());
        view.setPermissionVisible(settings.isBackupOnWifiEnabled());

        // Each membership value is delivered on the injected scheduler, so the view setter is
        // called there.
        subscriptions.add(
                permissions.getMembership()
                        .observeOn(scheduler)
                        .subscribe(view::setError));

        subscriptions.add(
                networkState.getMembership()
                        .observeOn(scheduler)
                        .subscribe(view::setChecked));

        // No observeOn here, so applyState runs on whatever thread emits the settings.
        // distinctUntilChanged lets the first value through and then only flips of entitlement.
        subscriptions.add(vpnManager.observeSettings()
                .map(AccountSettings::isEntitled)
                .distinctUntilChanged()
                .subscribe(this::applyState));
    }

    public void unbind() {
        subscriptions.clear();
    }

    /**
     * Writes the call history flag that gates setConnected, seen only at the next entitlement
     * change.
     */
    public void setPermissionFlag(boolean notificationFlag) {
        settings.setCallHistoryEnabled(notificationFlag);
    }

    /**
     * Writes the contacts flag that bind passes to setLoading.
     */
    public void setNotificationFlag(boolean notificationFlag) {
        settings.setContactsEnabled(notificationFlag);
    }

    /**
     * Writes the pictures flag that gates setEnabled in applyState.
     */
    public void setVpnFlag(boolean vpnFlag) {
        settings.setPicturesEnabled(vpnFlag);
    }

    /**
     * Writes the backup-on-wifi flag that bind passes to setPermissionVisible.
     */
    public void setNetworkFlag(boolean networkFlag) {
        settings.setBackupOnWifiEnabled(networkFlag);
    }
}
