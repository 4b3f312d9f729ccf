package com.peltara.acquisition;

import com.peltara.component.lifecycle.application.ApplicationLifecycleEvent;
import com.peltara.upload.backup.BackupSink;
import com.squareup.otto.Subscribe;

/**
 * Listens on the application lifecycle bus. Each time the application starts, the backups in
 * place are declared to the tracker again, so binaries kept only as backups stay tracked.
 */
public class AcquisitionLifecycleListener {
    private final AcquisitionTracker tracker;
    private final BackupSink backupSink;

    public AcquisitionLifecycleListener(AcquisitionTracker tracker, BackupSink backupSink) {
        this.tracker = tracker;
        this.backupSink = backupSink;
    }

    @Subscribe
    public void onLifecycleEvent(ApplicationLifecycleEvent event) {
        if (event.getType() == ApplicationLifecycleEvent.LifecycleState.STARTED) {
            backupSink.declareBackups(tracker);
        }
    }
}
