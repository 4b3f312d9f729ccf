/*
 * Stand-in for com.mparticle.MPReceiver of the mParticle Android SDK (a marketing/analytics SDK that
 * no registry serves in a fitting version). Only what the project calls: the public no-arg
 * constructor and onReceive. It takes the pushes handed to it and does nothing with them.
 */
package com.mparticle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MPReceiver extends BroadcastReceiver {

    public MPReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No mParticle SDK here: the message is dropped.
    }
}
