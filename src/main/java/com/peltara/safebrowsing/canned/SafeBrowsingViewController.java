package com.peltara.safebrowsing.canned;

import android.app.Activity;

import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.vpn.ActivityHook;
import com.peltara.vpn.ServiceController;
import com.peltara.vpn.VpnState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;

/**
 * Ties the Safe Browsing screen to the VPN: while the screen is resumed it follows the VPN state
 * (read on the io scheduler, handled on the main one) and starts the VPN service whenever the VPN
 * is stopped.
 */
public class SafeBrowsingViewController {
    private static final Logger LOG = LoggerFactory.getLogger(SafeBrowsingViewController.class);

    private final VpnStateSource vpnStateSource;
    private final ServiceController serviceController;
    private final ActivityHook activityHook;
    private final Activity activity;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private Subscription subscription;

    public SafeBrowsingViewController(VpnStateSource vpnStateSource, ServiceController serviceController,
                                      ActivityHook activityHook, Activity activity,
                                      Scheduler ioScheduler, Scheduler mainScheduler) {
        this.vpnStateSource = vpnStateSource;
        this.serviceController = serviceController;
        this.activityHook = activityHook;
        this.activity = activity;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void onResume() {
        activityHook.onActivityResumed(activity);
        onPause();
        subscription = vpnStateSource.getVpnStateObservable()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::onVpnState,
                        error -> LOG.error("[SafeBrowsingViewController] Error while observing the VPN state", error));
    }

    public void onPause() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    void onVpnState(VpnState state) {
        LOG.debug("[SafeBrowsingViewController] VPN state {}", state);
        if (state == VpnState.Stopped) {
            serviceController.start();
        }
    }
}
