/*
 * Fans each package-added or package-removed broadcast out to an injected set of
 * PackageEventSource instances. For every intent, each source's enabled stream is read once, and
 * only sources whose first value is true receive onIntent. The receiver's overall enabled state is
 * every source's enabled stream composed through StateCombineOperator.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import android.content.Context;
import android.content.Intent;

import com.peltara.t.cursor.StateCombineOperator;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.plugin.lmscommons.broadcasts.PackageEventSource;

import java.util.Set;

import rx.Observable;

/**
 * Detects {@link Intent#ACTION_PACKAGE_ADDED} and {@link Intent#ACTION_PACKAGE_REMOVED}
 * from {@link android.content.BroadcastReceiver}-based system events
 */
public class PackageEventReceiverConfig implements ReceiverSpec {
    private final Observable<PackageEventSource> sources;
    /**
     * Action names returned by getPermissions.
     */
    public static final String[] actions = {
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REMOVED};
    /**
     * Constructor.
     *
     * @param sources a collection of sources, each one of which represents a single packagemanager-dependent state machine
     */
    public PackageEventReceiverConfig(Set<PackageEventSource> sources) {
        // Each subscription to this observable iterates the set again, once in dispatch and once
        // in getEnabledState.
        this.sources = Observable.from(sources);
    }

    @Override
    public void dispatch(Context context, Intent intent) {
        // The intent is passed on unchanged, so each source must check the action itself.
        activeSources().subscribe(packageSource -> packageSource.onIntent(intent));
    }

    @Override
    public String[] getPermissions() {
        return actions;
    }

    @Override
    public Class<? extends InstallRelayReceiverType> getReceiverClass() {
        return PackageManagerEventReceiver.class;
    }

    @Override
    public Observable<Boolean> getEnabledState() {
        // One enabled stream per source, composed through StateCombineOperator into the single
        // value this receiver exposes.
        return sources.map(source -> source.observeEnabled())
                .compose(new StateCombineOperator());
    }

    private Observable<PackageEventSource> activeSources() {
        // first() takes only the value current at subscription, so a source that becomes enabled
        // later does not get this intent. If a source's stream completes without emitting, first()
        // signals an error.
        return sources.flatMap(source -> source.observeEnabled()
                .first()
                .filter(PackageEnabledFilter.INSTANCE)
                .map(new PackageSourceMapper(source)));
    }

    // Maps an enabled state back to the source it came from.
    static PackageEventSource toSource(PackageEventSource source, Boolean enabled) {
        // The enabled value is ignored; it has already passed the filter.
        return source;
    }

    static Boolean identity(Boolean enabled) {
        // Returns its argument, so the filter keeps true and drops false.
        return enabled;
    }
}
