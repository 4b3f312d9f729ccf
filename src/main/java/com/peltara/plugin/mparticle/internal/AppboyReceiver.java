package com.peltara.plugin.mparticle.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.components.Components;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.count.AppboyReceiverComponent;

/**
 * Receives the marketing SDK's push broadcasts and passes each on in-app as a push-opened
 * broadcast.
 */
public class AppboyReceiver extends BroadcastReceiver {

    AasLauncherBroadcaster broadcaster;

    @Override
    public void onReceive(Context context, Intent intent) {
        Components.getComponent(AppboyReceiverComponent.class).injectAppboyReceiver(this);
        broadcaster.send(context, new Intent(intent).setAction(MParticleMetricsTracker.ACTION_PUSH_OPENED));
    }
}
