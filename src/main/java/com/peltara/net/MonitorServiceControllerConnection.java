/*
 * Connects to a monitor service through Android's ServiceConnection callbacks. On connection it
 * turns the binder into a MonitorServiceController and then either stops monitoring or sends the
 * included and excluded app lists. It sends the lists by starting monitoring with a component, or
 * by updating signatures when there is none. The reference it keeps is used by stop and cleared on
 * disconnect. The nested Builder collects the settings, defaulting both app lists to empty arrays.
 */
package com.peltara.net;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Arrays;

/**
 * Implementation of a {@link ServiceConnection} that connects to a
 * monitor service and controls it.
 */
public class MonitorServiceControllerConnection implements ServiceConnection
{

    private final Logger LOG = LoggerFactory.getLogger(MonitorServiceControllerConnection.class);
    /**
     * Null until onServiceConnected runs. Cleared by a successful stop or by
     * onServiceDisconnected, and this null state is what both guards check.
     */
    private MonitorServiceController monitorService;
    private final String[] includedApps;
    private final String[] excludedApps;
    private final boolean stopOnConnect;
    private final ComponentName component;
    private final Runnable onConnected;
    private final Runnable onDisconnected;

    public MonitorServiceControllerConnection(final boolean stopOnConnect, final String[] includedApps,
                                     final String[] excludedApps, final ComponentName component,
                                     final Runnable onConnected, Runnable onDisconnected)
    {
        this.stopOnConnect = stopOnConnect;
        this.includedApps = includedApps;
        this.excludedApps = excludedApps;
        this.component = component;
        this.onConnected = onConnected;
        this.onDisconnected = onDisconnected;
    }

    /**
     * Stops monitoring.
     */
    public void stop()
    {
        // Calling stop before connecting, or a second time after a successful stop, only logs.
        if (monitorService == null)
        {
            LOG.info("Ignoring call to stop monitor service.");
            return;
        }

        try
        {
            monitorService.stopMonitoring();
            // Cleared only after stopMonitoring returns normally; after a RemoteException the
            // reference is kept, so stop can be called again.
            monitorService = null;
        }
        catch (RemoteException e)
        {
            LOG.error("Couldn't disconnect and stop monitor service.", e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName component, IBinder service)
    {
        LOG.info("In onServiceConnected component [" + component +"].");
        // Further connection callbacks are ignored while a service is held, so the configuration
        // is sent once per connection.
        if (monitorService != null)
        {
            LOG.info("Already connected to monitor service.");
            return;
        }

        // The reference is stored before the remote calls, so it stays set even if one of them
        // throws.
        monitorService = MonitorServiceController.Stub.asInterface(service);

        try
        {
            // In stop mode, onConnected is never run.
            if (stopOnConnect)
            {
                monitorService.stopMonitoring();
            }
            else
            {
                // A null component selects the updateSignatures path.
                if (this.component != null)
                {
                    monitorService.startMonitoring(includedApps, excludedApps, this.component);
                }
                else
                {
                    monitorService.updateSignatures(includedApps, excludedApps);
                }

                // Runs only if the remote call above succeeded; a RemoteException skips it.
                if (onConnected != null)
                {
                    onConnected.run();
                }
            }
        }
        catch (RemoteException e)
        {
            LOG.error("Couldn't call through to monitor service controller.", e);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName component)
    {
        LOG.info("In onServiceDisconnected component [" + component + "]");
        // The callback runs while monitorService still holds the old reference, which is cleared
        // right after.
        if (onDisconnected != null)
        {
            LOG.info("Running disconnection callback");
            onDisconnected.run();
        }

        monitorService = null;
    }

    /**
     * Builder class for instances of {@link MonitorServiceControllerConnection}.
     */
    public static class Builder
    {
        private boolean stopOnConnect;
        /**
         * Empty arrays are the defaults, so the connection never receives null lists from the
         * Builder; a null argument to a setter keeps the current value.
         */
        private String[] includedApps = new String[0];
        private String[] excludedApps = new String[0];
        private ComponentName component;
        private Runnable onConnected;
        private Runnable onDisconnected;

        /**
         * Specifies whether or not the service connection should tell the joined
         * monitor service to stop monitoring or just joins but doesn't stop it.
         *
         * @param stopOnConnect should stop on connect?
         */
        public Builder setStopOnConnect(final boolean stopOnConnect)
        {
            this.stopOnConnect = stopOnConnect;
            return this;
        }

        /**
         * @param includedApps included apps
         */
        public Builder setIncludedApps(final String[] includedApps)
        {
            if (includedApps != null)
            {
                // Copying means later changes to the caller's array do not reach the Builder.
                this.includedApps = Arrays.copyOf(includedApps, includedApps.length);
            }

            return this;
        }

        /**
         * @param excludedApps excluded apps
         */
        public Builder setExcludedApps(final String[] excludedApps)
        {
            if (excludedApps != null)
            {
                this.excludedApps = Arrays.copyOf(excludedApps, excludedApps.length);
            }

            return this;
        }

        public Builder setOnDisconnected(final Runnable onDisconnected)
        {
            this.onDisconnected = onDisconnected;
            return this;
        }

        /**
         * @param component component
         */
        public Builder setComponent(final ComponentName component)
        {
            this.component = component;
            return this;
        }

        /**
         * @param onConnected onConnected
         */
        public Builder setOnConnected(final Runnable onConnected)
        {
            this.onConnected = onConnected;
            return this;
        }

        /**
         * @return an instance of the class being built.
         */
        public MonitorServiceControllerConnection build()
        {
            // Because the setters replace the arrays with new copies, building and then setting
            // again leaves connections already built unchanged.
            return new MonitorServiceControllerConnection(stopOnConnect, includedApps,
                                                 excludedApps, component,
                                                 onConnected, onDisconnected);
        }
    }
}
