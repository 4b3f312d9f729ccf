/*
 * Describes the package-install broadcast receiver and tracks whether it should be active. The
 * scan-setting callbacks onEnabled and onDisabled push true or false into a BehaviorSubject. A
 * subscriber to getEnabledState first gets the latest value, then each change. When a matching
 * broadcast arrives, dispatch hands the intent to InstallReceiverService as queued background
 * work.
 */
package com.peltara.plugin.security.internal.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.peltara.appssecurity.security.InstallReceiverService;
import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.plugin.security.internal.settings.ScanSettingsListener;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PackageEventRelay implements ReceiverSpec, ScanSettingsListener {
    /**
     * Seeded with false, so subscribers see the receiver as disabled until onEnabled runs.
     * Repeated equal values are emitted again rather than filtered.
     */
    private final BehaviorSubject<Boolean> enabledState = BehaviorSubject.create(false);

    public PackageEventRelay() {
    }

    @Override
    public void dispatch(Context context, Intent intent) {
        // One fixed job id per service class, as JobIntentService expects.
        JobIntentService.enqueueWork(context, InstallReceiverService.class,
                InstallReceiverService.class.getSimpleName().hashCode(), intent);
    }

    @Override
    public String[] getPermissions() {
        // Returns the package-added and package-removed actions in a new array on each call, so
        // changing a returned array affects no other caller.
        return new String[]{
                Intent.ACTION_PACKAGE_ADDED,
                Intent.ACTION_PACKAGE_REMOVED
        };
    }

    @Override
    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return InstallRelayReceiver.class;
    }

    @Override
    public Observable<Boolean> getEnabledState() {
        return enabledState;
    }

    public void setEnabled(boolean enabled) {
        enabledState.onNext(enabled);
    }

    /**
     * The install receiver runs only while scanning is allowed (ScanSettingsController).
     */
    @Override
    public void onEnabled() {
        setEnabled(true);
    }

    @Override
    public void onDisabled() {
        setEnabled(false);
    }
}
