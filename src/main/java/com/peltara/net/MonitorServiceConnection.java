/*
 * Binds to a service component chosen by the caller and logs connection events; the same instance
 * serves as the ServiceConnection for both binding and unbinding.
 */
package com.peltara.net;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.peltara.net.events.UnrecoverableErrorListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MonitorServiceConnection implements ServiceConnection {
    private final Logger logger = LoggerFactory.getLogger(MonitorServiceConnection.class);
    private final Context context;

    public MonitorServiceConnection(Context context, UnrecoverableErrorListener errorListener) {
        this.context = context;
    }

    public void bindMonitorService(final ComponentName serviceName) {
        Intent intent = new Intent();
        intent.setComponent(serviceName);

        // Flags 0 omit BIND_AUTO_CREATE, so this call does not create the service itself; the
        // logged result only says whether the bind request was accepted.
        boolean result = context.bindService(intent, this, 0);
        logger.info("initService() bound with " + result);
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder binder) {
        // Yields the in-process implementation or a proxy for the binder.
        UrlListener.Stub.asInterface(binder);
        logger.info("In onServiceConnected.");
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        logger.info("In onServiceDisconnected.");
    }

    public void unbindMonitorService() {
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException; it is
            // logged here instead of propagating, so calling this twice or before binding does not
            // crash the caller.
            context.unbindService(this);
        } catch (IllegalArgumentException ex) {
            logger.error("Error unbinding service", ex);
        }
    }
}
