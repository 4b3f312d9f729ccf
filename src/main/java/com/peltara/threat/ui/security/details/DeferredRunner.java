package com.peltara.threat.ui.security.details;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action later on the main thread, after the work already queued there.
 */
public class DeferredRunner {
    private final Handler handler;

    public DeferredRunner() {
        this(new Handler(Looper.getMainLooper()));
    }

    DeferredRunner(Handler handler) {
        this.handler = handler;
    }

    public void run(Runnable action) {
        handler.post(action);
    }
}
