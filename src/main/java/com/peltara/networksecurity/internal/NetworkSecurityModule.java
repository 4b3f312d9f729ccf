/*
 * Process-wide singleton that wires the network security components together and switches
 * monitoring on and off. initialize must run first: it stores the collaborators and registers this
 * module as the probe registry's listener and the network listener with the default monitor. After
 * that, enable installs the security provider and starts the network watcher, and disable cancels
 * periodic probing and the captive portal task and stops the watcher. The getters throw
 * IllegalStateException until initialization is done.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.probing.ProbeCallback;
import com.peltara.targeting.mode.MitmConfigSource;
import com.peltara.u0.security.SecurityProviderInstaller;
import com.peltara.networksecurity.network.NetworkListener;
import com.peltara.networksecurity.network.NetworkMonitor;
import com.peltara.networksecurity.network.NetworkMonitorApi;
import com.peltara.networksecurity.network.NetworkMonitorFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkSecurityModule implements MitmConfigSource.ConfigListener {
    /**
     * Created eagerly at class load; getInstance always returns this same object.
     */
    private static final NetworkSecurityModule INSTANCE = new NetworkSecurityModule();
    private static Logger LOG = LoggerFactory.getLogger(NetworkSecurityModule.class);
    Context appContext;
    CaptivePortalScheduler captivePortalScheduler;
    SecurityProviderInstaller configStore;
    NetworkMonitorApi defaultNetworkMonitor;
    /**
     * Written only under the instance lock, in enable and disable.
     */
    volatile boolean enabled;
    NetworkListener networkListener;
    NetworkMonitor networkWatcher;
    NetworkSecurityServiceStarter networkMonitor;
    MitmConfigSource probeRegistry;
    ProbeCallback settings;
    PeriodicProbingScheduler trafficMonitor;

    protected NetworkSecurityModule() {
    }

    private void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("network-security module must be initialized first");
        }
    }

    public static synchronized NetworkSecurityModule getInstance() {
        NetworkSecurityModule networkSecurityModule;
        synchronized (NetworkSecurityModule.class) {
            networkSecurityModule = INSTANCE;
        }
        return networkSecurityModule;
    }

    /**
     * Builds every collaborator from the context and scheduler and passes them to wireComponents;
     * the module itself is given to the service starter, the probing scheduler and the network
     * observer.
     */
    public synchronized void initialize(Context appContext, MitmConfigSource probeRegistry, ProbeCallback settings, TaskSchedulerContext scheduler) {
        wireComponents(appContext, probeRegistry, settings, new NetworkSecurityServiceStarter(appContext, new ExplicitIntentFactory(appContext), this), new SecurityProviderInstaller(appContext), new PeriodicProbingScheduler(appContext, probeRegistry, this, scheduler), new CaptivePortalScheduler(appContext, scheduler), new NetworkStateResponder(new NetworkObserver(appContext, this, scheduler)), new NetworkMonitor(appContext), new NetworkMonitorFactory(appContext).create());
    }

    public synchronized boolean enable() {
        checkInitialized();
        // Acts only on a disabled-to-enabled change; calling enable while already enabled does
        // nothing and returns true.
        if (!this.enabled) {
            this.configStore.installSecurityProvider();
            this.networkWatcher.start();
            this.enabled = true;
            LOG.info("Network Security network-security module is now enabled");
        }
        return this.enabled;
    }

    public Context getContext() {
        checkInitialized();
        return this.appContext;
    }

    CaptivePortalScheduler getCaptivePortalScheduler() {
        checkInitialized();
        return this.captivePortalScheduler;
    }

    ProbeCallback getSettings() {
        checkInitialized();
        return this.settings;
    }

    MitmConfigSource getProbeRegistry() {
        checkInitialized();
        return this.probeRegistry;
    }

    public NetworkSecurityServiceStarter getNetworkMonitor() {
        checkInitialized();
        return this.networkMonitor;
    }

    // Falls back to a no-op monitor while the module is not initialized.
    public NetworkMonitorApi getDefaultNetworkMonitor() {
        return (!isInitialized() || this.defaultNetworkMonitor == null) ? new NoOpNetworkMonitor() : this.defaultNetworkMonitor;
    }

    PeriodicProbingScheduler getTrafficMonitor() {
        checkInitialized();
        return this.trafficMonitor;
    }

    public synchronized boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Checks only settings and probeRegistry; wireComponents assigns them together with every
     * other field.
     */
    boolean isInitialized() {
        return (this.settings == null || this.probeRegistry == null) ? false : true;
    }

    /**
     * Listeners are registered last, after every field is stored; a null probeRegistry or
     * defaultNetworkMonitor throws NullPointerException after the fields are already written.
     */
    synchronized void wireComponents(Context appContext, MitmConfigSource probeRegistry, ProbeCallback settings, NetworkSecurityServiceStarter networkMonitor, SecurityProviderInstaller configStoreInstaller, PeriodicProbingScheduler trafficMonitor, CaptivePortalScheduler captivePortalScheduler, NetworkListener networkListener, NetworkMonitor networkWatcher, NetworkMonitorApi defaultNetworkMonitor) {
        this.appContext = appContext;
        this.settings = settings;
        this.probeRegistry = probeRegistry;
        this.configStore = configStoreInstaller;
        this.trafficMonitor = trafficMonitor;
        this.networkMonitor = networkMonitor;
        this.captivePortalScheduler = captivePortalScheduler;
        this.networkListener = networkListener;
        this.networkWatcher = networkWatcher;
        this.defaultNetworkMonitor = defaultNetworkMonitor;
        this.probeRegistry.setListener(this);
        this.defaultNetworkMonitor.registerListener(this.networkListener);
    }

    /**
     * Does not check enabled, so disabling twice repeats the cancellations and the stop; enabled
     * is cleared last.
     */
    public synchronized void disable() {
        checkInitialized();
        LOG.info("Network Security network-security module is now disabled");
        this.trafficMonitor.cancelPeriodicProbing();
        this.captivePortalScheduler.cancelTask();
        this.networkWatcher.stop();
        this.enabled = false;
    }
}
