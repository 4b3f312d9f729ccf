/*
 * Owns at most one FsmRunner at a time and serialises all access to it with the object lock; a
 * null scanner means nothing is running.
 */
package com.peltara.mounts;

import android.content.Context;

import com.peltara.fsm.core.FsmRunner;
import com.peltara.fsm.core.MonitorRule;

import java.util.List;

public class MountsScanController {
    private final Context context;
    private FsmRunner scanner;
    private final MountsScanListener listener;

    public MountsScanController(Context context, MountsScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The first call starts a runner with these rules; later calls pass the rules to the running
     * one.
     */
    public synchronized void scan(List<MonitorRule> rules) {
        if (scanner == null) {
            startScan(rules);
        } else {
            scanner.update(rules);
        }
    }

    /**
     * Replaces any runner with a new one started without a rule list.
     */
    public synchronized void restart() {
        stop();
        scanner = createScanner();
        scanner.start();
    }

    public synchronized void stop() {
        stopScanner(false);
    }

    public synchronized void stopScanner(boolean immediate) {
        if (scanner != null) {
            scanner.stop(immediate);
            scanner = null;
        }
    }

    public synchronized void startScan(List<MonitorRule> rules) {
        stopScanner(false);
        scanner = createScanner();
        scanner.start(rules);
    }

    /**
     * Overridable; every runner created here receives the same listener.
     */
    protected FsmRunner createScanner() {
        return new FsmRunner(context, listener);
    }
}
