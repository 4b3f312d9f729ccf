package com.peltara.app.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;
import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent.LifecycleState;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Gives the process-wide bus on which the app's lifecycle is posted as
 * {@link ApplicationLifecycleEvent}s: STARTED when the app comes to the foreground, STOPPED when it
 * leaves it. The bus is created, and hooked to the process lifecycle on the main thread, on first
 * use.
 */
public class AppLifecycleProvider {
    private static Bus bus;

    public Bus get() {
        synchronized (AppLifecycleProvider.class) {
            if (bus == null) {
                final Bus lifecycleBus = new Bus(ThreadEnforcer.ANY);
                // The process lifecycle only takes observers on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle()
                        .addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onStart(@NonNull LifecycleOwner owner) {
                                lifecycleBus.post(ApplicationLifecycleEvent.create(LifecycleState.STARTED));
                            }

                            @Override
                            public void onStop(@NonNull LifecycleOwner owner) {
                                lifecycleBus.post(ApplicationLifecycleEvent.create(LifecycleState.STOPPED));
                            }
                        }));
                bus = lifecycleBus;
            }
            return bus;
        }
    }
}
