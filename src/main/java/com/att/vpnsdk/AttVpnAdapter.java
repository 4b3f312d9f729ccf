/*
 * Bridges an Android VpnService to the charon engine adapter, and runs connect and stop on a
 * dedicated worker thread. Setting the service binds VpnStateService. Once the binding connects,
 * the worker thread starts and a local-broadcast receiver is registered; markStarted and markEnded
 * then pass requested states to the worker through a flag and wait/notify on the thread object.
 * Tracking events from VpnStateManager and connection progress are forwarded to one
 * VpnStateListener. Routes, addresses, DNS servers and MTU are read back from the charon adapter,
 * and included routes stored in preferences take precedence over charon's routes.
 */
package com.att.vpnsdk;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;

import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.CharonVpnAdapter;
import org.strongswan.android.logic.VpnStateService;

import app.logging.VpnLog;
import app.logging.VpnPreferences;
import com.att.vpn.VpnStateManager;

public class AttVpnAdapter {

    /**
     * Process-wide instance, created on the first getInstance call.
     */
    private static AttVpnAdapter instance = null;
    /**
     * Guards vpnStateService, which the binder callbacks set and clear while the worker thread
     * reads it in updateServiceState.
     */
    private final Object lock = new Object();
    /**
     * Path of the charon log in the service's files directory, recomputed whenever a non-null
     * service is set.
     */
    private String logFilePath;
    private VpnService vpnService;
    private CharonVpnAdapter charonAdapter;
    private VpnStateService vpnStateService;
    /**
     * Last requested state, read and written only while holding the charonThread monitor. It is
     * null until the first signal, so the first markStarted or markEnded always counts as a
     * change.
     */
    private ServiceState state;
    private Thread charonThread;
    /**
     * Every setVpnService call leads to a rebinding; this flag keeps those rebindings from
     * starting a second worker thread.
     */
    private boolean threadStarted;
    /**
     * Raised by signalState and cleared by the worker, so a signal sent while the worker is busy
     * is kept for its next pass.
     */
    private boolean stateChanged;
    /**
     * The worker leaves its loop only when this is true after it has handled ENDED.
     */
    private boolean stopRequested;
    /**
     * Created once; a non-null value makes later registerStateReceiver calls return at once.
     */
    private BroadcastReceiver stateReceiver;
    private VpnStateListener listener;
    /**
     * On connect, hands the bound VpnStateService to the charon adapter and starts the worker the
     * first time; on disconnect, clears it on both sides.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            synchronized (lock) {
                vpnStateService = ((VpnStateService.LocalBinder) iBinder).getService();
                charonAdapter.setVpnStateService(vpnStateService);
            }
            if (!threadStarted) {
                startCharonThread();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (lock) {
                vpnStateService = null;
                charonAdapter.setVpnStateService(null);
            }
        }
    };

    /**
     * The charon adapter must exist before setVpnService runs, because that method passes the
     * service to it and binds VpnStateService.
     */
    public AttVpnAdapter(VpnService service) {
        charonAdapter = CharonVpnAdapter.getInstance(service, null);
        setVpnService(service);
        startVpnTracking();
    }

    /**
     * Reads every stored profile and returns the first, or null when none is stored; the data
     * source is closed before the list is used.
     */
    private VpnProfile getFirstProfile() {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(vpnService);
        dataSource.open();
        List<VpnProfile> vpnProfileList = dataSource.getAllVpnProfiles();
        dataSource.close();

        if (vpnProfileList.size() > 0) {
            return vpnProfileList.get(0);
        }

        return null;
    }

    /**
     * Only state and error events are forwarded, to whichever listener is set at that moment; all
     * other tracking callbacks do nothing. The VpnStateManager is not kept in a field.
     */
    private void startVpnTracking() {
        TrackingListener trackingListener = new TrackingListener() {
            @Override
            public void onTrackingStarted() {

            }

            @Override
            public void onOtherVpnConflicting() {

            }

            @Override
            public void onLocationChanged(double latitude, double longitude) {

            }

            @Override
            public void onVpnShouldBeActive() {

            }

            @Override
            public void onVpnShouldNotBeActive() {

            }

            @Override
            public void onVpnConnectRequired() {

            }

            @Override
            public void onLocationNotEnabled() {

            }

            @Override
            public void onGeoLookup(String s) {

            }

            @Override
            public void onCountryRestriction() {

            }

            @Override
            public void onVpnStopRequested() {

            }

            @Override
            public void onStateChanged(AttVpnState attVpnState) {
                if (listener != null) {
                    listener.onVpnStateChanged(attVpnState);
                }
            }

            @Override
            public void onError(AttVpnError attVpnError) {
                if (listener != null) {
                    listener.onVpnError(attVpnError);
                }
            }
        };
        new VpnStateManager(vpnService, trackingListener);
    }

    /**
     * Called from the binding callback. Registers the state receiver, then starts the worker that
     * turns each signalled state into a connect or a stop.
     */
    private void startCharonThread() {

        registerStateReceiver(vpnService);

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                VpnLog.debug("AttVpnAdapter", "In charon thread");
                // wait for each state change, then connect or stop charon accordingly
                while (true) {
                    try {
                        ServiceState current;
                        // The wait sits in a loop, so a spurious wakeup, or a notify without a
                        // change, goes back to waiting.
                        synchronized (charonThread) {
                            while (!stateChanged) {
                                charonThread.wait();
                            }

                            // connect and stop run after the lock is released, so a signal sent
                            // meanwhile does not wait for them. It sets the flag again and is
                            // handled on the next pass.
                            stateChanged = false;
                            current = state;
                        }

                        // Only the latest state is kept. markStarted followed quickly by markEnded
                        // can therefore collapse into a single pass that sees only ENDED.
                        if (current == ServiceState.ENDED) {
                            stopConnection();
                            if (stopRequested) {
                                return;
                            }
                        } else {
                            connect();
                        }
                    } catch (InterruptedException ex) {
                        // An interrupt stops the tunnel, and the loop then goes back to waiting.
                        stopConnection();
                    }
                }
            }
        };

        // The field is assigned before start, because the runnable synchronizes on charonThread.
        charonThread = new Thread(myRunnable);
        charonThread.start();
        threadStarted = true;
    }

    /**
     * Every call passes the service to setVpnService, which unbinds and rebinds VpnStateService
     * even when the service is unchanged. The first call therefore binds twice: once in the
     * constructor and once here.
     */
    public static AttVpnAdapter getInstance(VpnService service) {
        if (instance == null) {
            synchronized (AttVpnAdapter.class) {
                instance = new AttVpnAdapter(service);
            }
        }

        instance.setVpnService(service);
        return instance;
    }

    /**
     * BIND_AUTO_CREATE creates VpnStateService if needed; the result arrives later in
     * serviceConnection.
     */
    private void bindVpnStateService() {
        if (vpnService != null) {
            Intent serviceIntent = new Intent(vpnService, VpnStateService.class);
            vpnService.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Runs on the worker thread. Returns silently when the enabled preference is off or when
     * either side has no service set. Because a repeated STARTED is ignored, nothing is retried
     * until an ENDED and then a STARTED arrive.
     */
    private void connect() {
        VpnLog.debug("AttVpnAdapter", "In connectToAttVpn");
        if (!AttVpnManager.getInstance(vpnService).isVpnActive()) {
            VpnLog.debug("AttVpnAdapter", "VPN is not enabled, do not connect");
            return;
        }

        if (vpnService == null || charonAdapter.getVpnService() == null) {
            VpnLog.debug("AttVpnAdapter", "VPN Service has not been set, do not connect");
            return;
        }

        if (listener != null) {
            listener.onConnecting();
        }

        // The first stored profile becomes current; with none stored, the current profile is set
        // to null.
        charonAdapter.setCurrentProfile(getFirstProfile());
        charonAdapter.mIsDisconnecting = false;
        // On failure, the charon adapter is reset to disabled, with a generic error and no
        // profile, before the listener is told.
        if (charonAdapter.startCharon(logFilePath)) {
            VpnLog.debug("AttVpnAdapter", "charon started in connectToAttVpn");
            if (listener != null) {
                listener.onConnected();
            }
        } else {
            VpnLog.error("AttVpnAdapter", "failed to start charon");
            charonAdapter.setError(VpnStateService.ErrorState.GENERIC_ERROR);
            charonAdapter.setState(VpnStateService.State.DISABLED);
            charonAdapter.setCurrentProfile(null);
            if (listener != null) {
                listener.onConnectFailed();
            }
        }
    }

    public List<String> getDnsServers() {
        return charonAdapter.getDnsServerList();
    }

    public int getMtu() {
        int mtu = charonAdapter.getMtu();
        // A zero MTU from charon is treated as unset and replaced by 1500, the usual Ethernet MTU.
        return (mtu == 0 ? 1500 : mtu);
    }

    public List<AttVpnRoute> getRoutesIPv4() {
        List<AttVpnRoute> attVpnRouteList = new ArrayList<>();

        ArrayList<RouteEntry> includedRoutes = VpnPreferences.getIncludedRoutes(vpnService);
        if (includedRoutes != null && includedRoutes.size() > 0) {
            for (RouteEntry routeEntry : includedRoutes) {
                try {
                    // An entry that cannot be resolved is skipped without notice. A host name
                    // rather than a literal address makes getByName do a DNS lookup.
                    if (!isIpv6Address(routeEntry.getAddress())) {
                        attVpnRouteList.add(new AttVpnRoute(routeEntry.getAddress(), routeEntry.getPrefix()));
                    }
                } catch (UnknownHostException e) {
                }
            }
        } else if (charonAdapter.getRoutesIPv4() != null) {
            for (CharonVpnAdapter.BuilderCache.PrefixedAddress route : charonAdapter.getRoutesIPv4()) {
                attVpnRouteList.add(new AttVpnRoute(route.mAddress, route.mPrefix));
            }
        }

        return attVpnRouteList;
    }

    /**
     * Works like getRoutesIPv4, but keeps the IPv6 entries of the stored routes, or copies
     * charon's IPv6 routes when none are stored.
     */
    public List<AttVpnRoute> getRoutesIPv6() {
        List<AttVpnRoute> attVpnRouteList = new ArrayList<>();

        ArrayList<RouteEntry> includedRoutes = VpnPreferences.getIncludedRoutes(vpnService);
        if (includedRoutes != null && includedRoutes.size() > 0) {
            for (RouteEntry routeEntry : includedRoutes) {
                try {
                    if (isIpv6Address(routeEntry.getAddress())) {
                        attVpnRouteList.add(new AttVpnRoute(routeEntry.getAddress(), routeEntry.getPrefix()));
                    }
                } catch (UnknownHostException e) {
                }
            }
        } else if (charonAdapter.getRoutesIPv6() != null) {
            for (CharonVpnAdapter.BuilderCache.PrefixedAddress route : charonAdapter.getRoutesIPv6()) {
                attVpnRouteList.add(new AttVpnRoute(route.mAddress, route.mPrefix));
            }
        }

        return attVpnRouteList;
    }

    public List<String> getSearchDomains() {
        return charonAdapter.getSearchDomainList();
    }

    /**
     * Asks the worker to connect. The call does nothing before the worker exists or when STARTED
     * is already the latest state.
     */
    public void markStarted() {
        signalState(ServiceState.STARTED);
    }

    public void markEnded() {
        signalState(ServiceState.ENDED);
    }

    /**
     * Unbinds the previous service's connection first, so only one binding is held. With null, the
     * old log path stays, charon's service is cleared and no new binding is made.
     */
    public void setVpnService(VpnService vpnService) {
        if (this.vpnService != null && serviceConnection != null) {
            this.vpnService.unbindService(serviceConnection);
        }
        this.vpnService = vpnService;
        if (this.vpnService != null) {
            logFilePath = new StringBuilder().append(vpnService.getFilesDir().getAbsolutePath()).append(File.separator).append("charon.log").toString();
        }
        charonAdapter.setVpnService(vpnService);
        bindVpnStateService();
    }

    /**
     * Copies charon's assigned addresses into route objects; the list is empty when charon has
     * none.
     */
    public List<AttVpnRoute> getAddresses() {
        List<AttVpnRoute> attVpnRouteList = new ArrayList<>();

        if (charonAdapter.getAddresses() != null) {
            for (CharonVpnAdapter.BuilderCache.PrefixedAddress address : charonAdapter.getAddresses()) {
                attVpnRouteList.add(new AttVpnRoute(address.mAddress, address.mPrefix));
            }
        }

        return attVpnRouteList;
    }

    public void setListener(VpnStateListener listener) {
        this.listener = listener;
    }

    /**
     * Public, and also called by the worker. With no service set, it does nothing, listener
     * callbacks included; otherwise it stops charon and then marks VpnStateService disabled if
     * bound.
     */
    public void stopConnection() {
        VpnLog.debug("AttVpnAdapter", "stop connection");

        if (vpnService == null || charonAdapter.getVpnService() == null) {
            VpnLog.debug("AttVpnAdapter", "VPN Service has not been set, do not stop connection");
            return;
        }

        if (listener != null) {
            listener.onDisconnecting();
        }

        charonAdapter.stopCharon();
        updateServiceState(VpnStateService.State.DISABLED);

        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * Skipped silently while VpnStateService is unbound.
     */
    private void updateServiceState(VpnStateService.State state) {
        synchronized (lock) {
            if (vpnStateService != null) {
                vpnStateService.setState(state);
            }
        }
    }

    /**
     * Only in-process local broadcasts reach this receiver. When the legacy preference is on (the
     * one AttVpnManager.setLegacyMode writes), the broadcasts drive the worker through markStarted
     * and markEnded. The listener is told either way.
     */
    private void registerStateReceiver(Context context) {
        if (stateReceiver != null) {
            return;
        }

        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                boolean isLegacy = VpnPreferences.getManageVpnConnectRule(context);

                if (action.equals("com.att.android.vpnstate.vpn_should_be_active")) {
                    if (isLegacy) {
                        markStarted();
                    }

                    // notify listener that VPN should be active
                    if (listener != null) {
                        listener.onVpnShouldBeActive();
                    }
                } else if (action.equals("com.att.android.vpnstate.vpn_should_not_be_active")) {
                    if (isLegacy) {
                        markEnded();
                    }

                    // notify listener that VPN should not be active
                    if (listener != null) {
                        listener.onVpnShouldNotBeActive();
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.att.android.vpnstate.vpn_should_be_active");
        filter.addAction("com.att.android.vpnstate.vpn_should_not_be_active");

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(stateReceiver, filter);

        // Asks the manager for a refresh once the receiver is in place; if the stored profile
        // fails validation, nothing is broadcast.
        AttVpnManager.getInstance(vpnService).refreshVpn();
    }

    /**
     * Example: with STARTED current, another markStarted leaves the flag untouched, while
     * markEnded sets ENDED, raises the flag and wakes the worker. Every signal sent before the
     * worker exists is dropped.
     */
    private void signalState(ServiceState receivedState) {
        if (charonThread != null) {
            synchronized (charonThread) {
                if (receivedState != state) {
                    state = receivedState;
                    stateChanged = true;
                    charonThread.notifyAll();
                }
            }
        }
    }

    /**
     * A resolution failure propagates to the caller; a result that is neither address class counts
     * as not IPv6.
     */
    private boolean isIpv6Address(String hostname) throws UnknownHostException {
        InetAddress addr = InetAddress.getByName(hostname);

        if (addr instanceof Inet4Address) {
            return false;
        }

        if (addr instanceof Inet6Address) {
            return true;
        }

        return false;
    }

    /**
     * A non-static inner class, so each instance holds a reference to the adapter; it pairs an
     * address string with a prefix length.
     */
    public class AttVpnRoute {
        public String address;
        public int prefix;

        public AttVpnRoute(String address, int prefix) {
            this.address = address;
            this.prefix = prefix;
        }
    }

    /**
     * Requested states passed from the signal methods to the worker thread.
     */
    private enum ServiceState {
        STARTED,
        ENDED
    }
}
