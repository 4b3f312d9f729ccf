package com.peltara.plugin.location.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.peltara.app.intentfilter.IntentFilterProvider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Provides a signal that turns true when device shutdown is intercepted.
 */
public class ShutdownMonitor {

    /**
     * Created with false, so a subscriber immediately receives the current state. This class only
     * ever pushes true.
     */
    private final BehaviorSubject<Boolean> shutdownSubject;
    private final Context context;
    private final IntentFilterProvider sessionProvider;

    ShutdownMonitor(Context context, IntentFilterProvider sessionProvider) {
        this(context, BehaviorSubject.create(false), sessionProvider);
    }

    public void registerShutdownReceiver() {
        IntentFilter shutdownFilter = sessionProvider.createIntentFilter();
        shutdownFilter.addAction(Intent.ACTION_SHUTDOWN);
        // 1000 is the highest priority an IntentFilter allows, so this receiver is ordered ahead
        // of lower-priority receivers.
        shutdownFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // Each call registers another receiver, and each one pushes true when shutdown arrives.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shutdownSubject.onNext(true);
            }
        }, shutdownFilter);
    }

    /**
     * Lets the caller supply the subject, so the signal can be driven from outside the broadcast.
     */
    ShutdownMonitor(Context context, BehaviorSubject<Boolean> shutdownSubject, IntentFilterProvider sessionProvider) {
        this.context = context;
        this.shutdownSubject = shutdownSubject;
        this.sessionProvider = sessionProvider;
    }

    public Observable<Boolean> shutdownSignal() {
        return shutdownSubject;
    }

}
