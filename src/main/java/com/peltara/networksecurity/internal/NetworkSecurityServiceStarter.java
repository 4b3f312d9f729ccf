/*
 * Builds explicit intents for the network-security service and hands each one to JobIntentService,
 * using one action string per kind of request. Probing requests pass through a pending-trigger
 * slot. The first request made while the slot is empty enqueues work that carries its trigger.
 * Later requests only overwrite the slot until the service calls consumePendingTrigger, which
 * empties it so that the next request enqueues again. Both methods that touch the slot are
 * synchronized on the instance, so a request and a consume cannot interleave. While the module is
 * not enabled, probing requests are dropped with a warning.
 */
package com.peltara.networksecurity.internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.peltara.app.notification.ExplicitIntentFactory;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.network.NetworkIdentity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends intents to the {@link NetworkSecurityService}.
 */
public class NetworkSecurityServiceStarter
{
    private static Logger logger = LoggerFactory.getLogger(NetworkSecurityServiceStarter.class);

    static final Class<? extends Service> serviceClass = NetworkSecurityService.class;

    final NetworkSecurityModule runtime;
    final ExplicitIntentFactory intentFactory;
    final Context context;

    /**
     * Null means no probing work is queued; a non-null value is the latest trigger requested since
     * the queued work was enqueued.
     */
    volatile ProbingTrigger pendingTrigger;

    NetworkSecurityServiceStarter(
            final Context context,
            final ExplicitIntentFactory intentFactory,
            final NetworkSecurityModule runtime)
    {
        this.context = context;
        this.intentFactory = intentFactory;
        this.runtime = runtime;
    }

    /**
     * Requests probing. Only a request made while no trigger is pending starts the service;
     * later requests just replace the pending trigger until it is consumed.
     */
    public synchronized void requestProbing(ProbingTrigger trigger)
    {
        if (!runtime.isEnabled())
        {
            logger.warn("Network Security network-security module has not been enabled");
            return;
        }

        // Example: if requests A and then B arrive before any consume, there is one queued job
        // whose extra holds A, while the slot holds B, so the consumer reads B.
        if (pendingTrigger == null)
        {
            // No trigger pending: start the service with this one.
            pendingTrigger = trigger;
            startProbing(trigger);
        }
        else
        {
            pendingTrigger = trigger;
        }

        // Logged for both the start and the replace branch, but not when the module is disabled.
        logger.info("Network Security Probing requested by " + trigger);
    }

    public void sendDeviceConfigUpdate()
    {
        Intent intent = intentFactory.createIntent(serviceClass, "com.peltara.networksecurity.device_config_update");
        enqueue(intent);
    }

    public void sendClearRoute()
    {
        Intent intent = intentFactory.createIntent(serviceClass, "com.peltara.networksecurity.clear_route");
        enqueue(intent);
    }

    public void sendCaptivePortalDetection()
    {
        Intent intent = intentFactory.createIntent(serviceClass, "com.peltara.networksecurity.captive_portal_detection");
        enqueue(intent);
    }

    private void startProbing(ProbingTrigger trigger)
    {
        Intent intent = intentFactory.createIntent(serviceClass, "com.peltara.networksecurity.probing");
        intent.putExtra("PROBING_TRIGGER", trigger);

        enqueue(intent);
    }

    /**
     * Returns the pending trigger and clears it.
     */
    public synchronized ProbingTrigger consumePendingTrigger()
    {
        ProbingTrigger trigger = pendingTrigger;
        pendingTrigger = null;
        return trigger;
    }

    void onDisconnectedNetworkStateChange(NetworkIdentity identity)
    {
        logger.debug("Network Security NetworkSecurityServiceStarter onDisconnectedNetworkStateChange  " + identity);
        Intent intent = intentFactory.createIntent(serviceClass, "com.peltara.networksecurity.publish_disconnect");
        // The identity travels only as an intent extra, so the service reads it back from the
        // intent rather than from this object.
        intent.putExtra("NETWORK_IDENTITY", identity);

        enqueue(intent);
    }

    /**
     * JobIntentService wants one fixed job id per service class; the class's simple name gives it.
     */
    private void enqueue(Intent intent)
    {
        // The id comes from the fixed service class, so every action sent from here shares one job
        // id and one work queue.
        JobIntentService.enqueueWork(context, serviceClass, serviceClass.getSimpleName().hashCode(), intent);
    }
}
