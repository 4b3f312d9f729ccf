package com.peltara.app.ui.security.threat;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action on the main thread after a short delay, long enough for the user to see the last
 * state of the threat screen before it closes.
 */
public class ThreatDelayedRunner {

    static final long DELAY_MS = 1000;

    private final Handler handler;

    public ThreatDelayedRunner() {
        this(new Handler(Looper.getMainLooper()));
    }

    ThreatDelayedRunner(Handler handler) {
        this.handler = handler;
    }

    public void runDelayed(Runnable action) {
        handler.postDelayed(action, DELAY_MS);
    }
}
