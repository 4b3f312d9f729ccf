/*
 * Turns service Intents into queued warnings and then triggers the completion notice.
 * handleCommand reads the extras and picks one of three paths: a "pending_warning" is held in a
 * local batch, and "show_warning" set to true flushes that batch into the shared WarningQueue. A
 * "warning_data" warning goes straight into the queue. Both the flush path and the direct path
 * call startWarningActivity. The queue drops any equal warning it already holds before asking its
 * filter whether to keep the new one.
 */
package com.peltara.appssecurity.security.warning;

import android.content.Intent;
import android.os.Bundle;

import com.peltara.scan.callback.ScanNotifier;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to display all warnings on an external thread.
 */
class WarningController {

    private static final Logger LOG = LoggerFactory.getLogger(WarningController.class);
    private final ScanNotifier notifier;
    /**
     * Nothing in this class sets this flag to true, so the check in startWarningActivity only
     * stops the notice if another path sets it.
     */
    private boolean detailShowing;

    private List<Warning> pending = new ArrayList<>();

    public WarningController() {
        // The notifier comes from SecurityComponentProvider.getFileSystemInfo().
        this(Components.getComponent(SecurityComponentProvider.class).getFileSystemInfo());
    }

    public void handleCommand(Intent intent) {
        LOG.debug("Warning Service onStartCommand");
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        WarningQueue warningQueue = WarningQueue.getInstance();
        // The branches are tried in order. If show_warning is present but the batch is empty, the
        // warning_data check still runs.
        if (extras.containsKey("pending_warning")) {
            //Queue up for later consumption when show_warning is seen
            Warning newWarning = (Warning) extras.get("pending_warning");
            pending.add(newWarning);
        } else if (extras.containsKey("show_warning") && extras.getBoolean("show_warning") && !pending.isEmpty()){
            // Queue up for later consumption, but trigger a reprint
            warningQueue.addAll(pending);
            // Replacing the list starts a new batch for the next pending_warning intents.
            pending = new ArrayList<>();
            startWarningActivity(warningQueue);
        } else if (extras.containsKey("warning_data")){
            //Consume directly and print.
            Warning newWarning = (Warning) extras.get("warning_data");
            warningQueue.add(newWarning);
            startWarningActivity(warningQueue);
        }
    }

    WarningController(ScanNotifier notifier) {
        this.notifier = notifier;
    }

    private void startWarningActivity(WarningQueue warningQueue) {
        // The queue can be empty even after an add, because its filter may reject the warning. In
        // that case no notice is sent.
        if (!warningQueue.hasWarnings()) {
            return;
        } else if (detailShowing) {
            LOG.warn("Detail activity already showing.");
            return;
        }

        LOG.debug("WarningServiceController.startWarningActivity() StartWarningActivity");
        // A null notifier, possible through the package-private constructor, skips the notice
        // without failing.
        if (notifier != null)
            notifier.showComplete(Components.getComponent(ApplicationProvider.class).getApplication());
    }

    public void destroy() {
        if (!pending.isEmpty()) {
            LOG.warn("Should not destroy with remaining items: " + pending);
        }
        // After this, pending is null, so handleCommand must not be called again on this
        // controller.
        pending = null;
    }
}
