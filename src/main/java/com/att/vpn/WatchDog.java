/*
 * Background service that restarts VpnTrackingService if two minutes pass without an alive local
 * broadcast; each alive broadcast resets the countdown. The timer starts in onCreate, the receiver
 * resets it, and onDestroy cancels it along with the receiver.
 */
package com.att.vpn;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.TimerTask;

public class WatchDog extends Service {
    /**
     * 120000 ms, that is 1000 ms × 60 × 2, or two minutes.
     */
    private static final int TIMEOUT = 1000 * 60 * 2;
    public BroadcastReceiver aliveReceiver;
    private Handler handler;
    private TimerTask restartTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed, which re-arms the timer through
        // onCreate.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        // Bound to the looper of the thread running onCreate, which for a service is the main
        // thread, so the restart task runs there.
        handler = new Handler();
        // The TimerTask serves only as a Runnable for the handler. It fires once per posting, so
        // after one restart nothing fires again until the next alive broadcast.
        restartTask = new TimerTask() {
            @Override
            public void run() {
                startService(new Intent(getApplicationContext(), VpnTrackingService.class));
            }
        };
        // Restarts VpnTrackingService unless an alive broadcast postpones it within the timeout.
        handler.postDelayed(restartTask, TIMEOUT);
        registerAliveReceiver();
    }

    @Override
    public void onDestroy() {
        // A failure here is swallowed so that the handler cleanup below still runs.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(aliveReceiver);
        } catch (Exception e) {
        }
        try {
            if (handler != null) {
                handler.removeCallbacks(restartTask);
                handler = null;
            }
        } catch (Exception e) {
        }
    }

    private void registerAliveReceiver() {
        aliveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The null check stops broadcasts that arrive after onDestroy from re-arming the
                // timer; removing before reposting starts the count again from zero.
                if (intent.getAction().equals("com.att.android.vpn.imalive") && handler != null) {
                    handler.removeCallbacks(restartTask);
                    handler.postDelayed(restartTask, TIMEOUT);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.att.android.vpn.imalive");
        LocalBroadcastManager.getInstance(this).registerReceiver(aliveReceiver, intentFilter);
    }
}
