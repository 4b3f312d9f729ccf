package com.peltara.plugin.attsn.auth.pin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.components.Components;

/**
 * Receives the SMS that carries the sign-in PIN and hands itself to the app's
 * {@link SmsReceiverRegistry}, which reads the PIN from the last received intent.
 */
public class AuthSmsReceiver extends BroadcastReceiver {

    private Intent lastIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastIntent = intent;
        Components.getComponent(SmsReceiverRegistry.class).registerSmsReceiver(this);
    }

    /** The SMS intent last received, or null before the first one. */
    public Intent getLastIntent() {
        return lastIntent;
    }
}
