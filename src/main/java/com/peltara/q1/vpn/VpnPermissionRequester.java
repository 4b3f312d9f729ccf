/*
 * Asks a bound VPN service whether this app holds VPN permission and can have it prompt the user.
 * The outcome goes to a shared-preferences store and to a listener. requestPermission builds a
 * ServiceConnection and binds, and the answer arrives later in onServiceConnected. When a prompt
 * is shown, the answer instead arrives through the callback from createCallback, and each path
 * both stores the state and notifies the listener. isBound tracks the binding so unbind only
 * releases a live connection, and onEvent marks the permission as revoked. One process-wide
 * instance is reached through getInstance.
 */
package com.peltara.q1.vpn;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.preference.PreferenceManager;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.net.VpnPermissionCallback;
import com.peltara.net.VpnPermissionRequestController;
import com.peltara.net.events.SimpleEventListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.vpn.PermissionState;
import com.peltara.vpn.VpnAppInfo;
import com.peltara.vpn.VpnComponent;
import com.peltara.vpn.VpnPermissionListener;
import com.peltara.vpn.VpnPermissionStateHolder;

public class VpnPermissionRequester implements SimpleEventListener
{
    private final Logger LOG = LoggerFactory.getLogger(VpnPermissionRequester.class);
    private final Application application;
    private final VpnAppInfo serviceInfo;
    private final BinderAdapter binderAdapter;
    private final ExplicitIntentFactory intentFactory;
    private final Analytics analytics;
    private final SharedPrefsVpnPermissionStore permissionStore;
    /**
     * Holds only the connection from the latest requestPermission call; an earlier one is
     * replaced, so unbind can release only the latest.
     */
    private ServiceConnection serviceConnection;
    private static VpnPermissionRequester instance;
    private boolean isBound = false;


    private VpnPermissionRequester()
    {
        this (Components.getComponent (ApplicationProvider.class).getApplication());
    }

    /**
     * synchronized makes the lazy creation happen once even with concurrent callers.
     */
    public static synchronized VpnPermissionRequester getInstance()
    {
        if (VpnPermissionRequester.instance == null) {
            VpnPermissionRequester.instance = new VpnPermissionRequester();
        }
        return VpnPermissionRequester.instance;
    }

    public void unbind() {
        // Does nothing unless isBound is true. onServiceConnected sets it on every connection,
        // and it is cleared on disconnect.
        if ((serviceConnection != null) && (isBound)) {
            try {
                LOG.debug("[vpn-service] unbinding service");
                application.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) { //service not registered
                LOG.error("[vpn-service] Unable to unbind, service not registered, IsBound : " + isBound, e);
            }
            // Cleared even when unbindService throws, so a repeat call does nothing until a new
            // connection is made.
            isBound = false;
        }
    }

    /**
     * Gathers every collaborator from registered components. The store is cast, so the holder must
     * return a SharedPrefsVpnPermissionStore or a ClassCastException is thrown.
     */
    private VpnPermissionRequester(final Application application)
    {
        this (
            application,
            Components.getComponent (VpnComponent.class).getAppInfo(),
            new BinderAdapter(),
            new ExplicitIntentFactory (application),
            Components.getComponent (Component.class).getAnalytics(),
            (SharedPrefsVpnPermissionStore) VpnPermissionStateHolder.Companion.get(PreferenceManager.getDefaultSharedPreferences(application))
        );

    }

    /**
     * VpnService.prepare returns null when the app is already prepared for VPN use, and otherwise
     * an Intent for the consent screen. Being package-private and non-final, it can be overridden
     * by a subclass in the package.
     */
    Intent prepareIntent()
    {
        return VpnService.prepare (application);
    }

    /**
     * True when no consent Intent is needed.
     */
    public boolean isPrepared()
    {
        return prepareIntent() == null;
    }

    public void requestPermission (final boolean prompt, final VpnPermissionListener listener)
    {
        // Each call makes a new connection object and replaces the field that unbind uses.
        serviceConnection = new ServiceConnection()
        {
            @Override
            public void onServiceConnected (final ComponentName name, final IBinder binder)
            {
                isBound = true;
                try
                {
                    final VpnPermissionRequestController service = binderAdapter.asInterface (binder);
                    final boolean isPermitted = service.hasPermission();
                    // A prompt is shown only when permission is missing and the caller asked for
                    // one. With prompt=false and no permission, the result is PermissionNotGranted
                    // at once.
                    final boolean showPrompt = !isPermitted && prompt;
                    // A fresh check clears any revoked flag set earlier by onEvent, before the new
                    // state is written.
                    permissionStore.setPermissionRevoked(false);

                    final PermissionState currentState;
                    if(showPrompt) {
                        // The final answer comes later through this callback. Until then, both the
                        // stored and the reported state is PermissionRequested.
                        service.registerCallback (createCallback(listener));
                        currentState = PermissionState.PermissionRequested;
                        permissionStore.setPermissionState(currentState);
                    } else {
                        currentState = isPermitted ? PermissionState.PermissionGranted :
                                PermissionState.PermissionNotGranted;
                        permissionStore.setPermissionState(currentState);
                        isBound = true;
                    }
                    listener.onPermissionStateChanged(currentState);
                }
                catch (RemoteException | NullPointerException e)
                {
                    // On this path the listener hears PermissionNotGranted, but the stored
                    // permission state is not written.
                    LOG.error("[vpn-service] Unable to call into vpn permission request", e);
                    listener.onPermissionStateChanged(PermissionState.PermissionNotGranted);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LOG.info("[vpn-service] Service disconnected for requestPermission.");
                isBound = false;
            }
        };

        // When bindService returns false, the listener is told BindingError directly and nothing
        // is stored.
        if (!bindVpnService (serviceConnection)) {
            listener.onPermissionStateChanged(PermissionState.BindingError);
        }
    }

    VpnPermissionRequester(final Application application, final VpnAppInfo serviceInfo, final BinderAdapter binderAdapter,
                           final ExplicitIntentFactory intentFactory, final Analytics analytics,
                           final SharedPrefsVpnPermissionStore permissionStore)
    {
        this.application = application;
        this.serviceInfo = serviceInfo;
        this.binderAdapter = binderAdapter;
        this.intentFactory = intentFactory;
        this.analytics = analytics;
        this.permissionStore = permissionStore;
    }

    /**
     * The Stub lets the bound service call onPermissionResult back into this process. Each result
     * is tracked as OK or CANCEL, stored, then passed to the listener.
     */
    private VpnPermissionCallback createCallback(final VpnPermissionListener listener)
    {
        return new VpnPermissionCallback.Stub()
        {
            @Override
            public void onPermissionResult (final boolean result)
            {
                sendAnalytics(result ? "OK" : "CANCEL");
                final PermissionState currentState = result ? PermissionState.PermissionGranted :
                        PermissionState.PermissionNotGranted;
                permissionStore.setPermissionState(currentState);
                listener.onPermissionStateChanged(currentState);
            }
        };
    }

    @Override
    public void onEvent()
    {
        // Only sets the revoked flag; the stored permission state and listeners are not touched.
        LOG.info("[vpn-service] Vpn permission revoked");
        permissionStore.setPermissionRevoked(true);
    }

    private boolean bindVpnService (final ServiceConnection serviceConnection)
    {
        // setClassName takes a package name, then a class name, so serviceInfo.getPath() and
        // getVersion() must hold those two values. BIND_AUTO_CREATE starts the service if it is
        // not running.
        final Intent serviceIntent = intentFactory.create();
        serviceIntent.setClassName(serviceInfo.getPath(), serviceInfo.getVersion());
        return application.bindService(
                serviceIntent, serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    private void sendAnalytics (final String value)
    {
        final AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
        builder.setName("VPN Connection Request");
        builder.setLabel(value);
        analytics.track(builder.build());
    }

    /**
     * Wraps the static Stub.asInterface in an instance method, so a different adapter can be
     * passed to the package-private constructor.
     */
    static class BinderAdapter
    {
        public BinderAdapter() {}

        VpnPermissionRequestController asInterface (final IBinder binder)
        {
            return VpnPermissionRequestController.Stub.asInterface (binder);
        }
    }
}
