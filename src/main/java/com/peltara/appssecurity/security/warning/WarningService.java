/*
 * A background JobIntentService that forwards every queued Intent to a WarningController. The
 * controller is created in onCreate and destroyed in onDestroy. The static enqueue overloads wrap
 * a warning, or a resource turned into one, in a Bundle under "warning_data" and submit it as
 * work. That key makes the controller take its direct-display path.
 */
package com.peltara.appssecurity.security.warning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.peltara.apk.ScannableResource;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.components.Components;
import com.peltara.scan.filter.FileResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to display warnings on an external thread.
 */
public class WarningService extends JobIntentService {
    private static final Logger LOG = LoggerFactory.getLogger(WarningService.class);
    private WarningController controller;

    @Override
    protected void onHandleWork(Intent intent) {
        // JobIntentService runs this on a background thread, after onCreate has made the
        // controller.
        controller.handleCommand(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        controller = new WarningController();
    }

    @Override
    public void onDestroy() {
        // The controller is destroyed before super.onDestroy, while it is still reachable.
        // Clearing the field afterwards drops the reference.
        controller.destroy();
        controller = null;
        super.onDestroy();
    }

    public static void enqueue(Warning itemToWarn, Context context) {
        LOG.debug("WarningIntent " + itemToWarn);
        Intent intentMessage = new Intent();
        Bundle extras = new Bundle();
        // Warning implements Serializable, which lets it go into the Bundle under the key the
        // controller reads first for direct display.
        extras.putSerializable("warning_data", itemToWarn);
        intentMessage.putExtras(extras);
        // Every call uses the same job id, the hash of the class's simple name, and
        // JobIntentService expects one fixed id for each service class.
        JobIntentService.enqueueWork(context, WarningService.class, WarningService.class.getSimpleName().hashCode(), intentMessage);
    }

    public static void enqueue(ScannableResource resource, Context context) {
        // The app description from the process-info component is computed here and passed to the
        // ScannableWarning constructor.
        String processName = Components.getComponent(SecurityComponentProvider.class).getProcessInfo().describeApp(context, resource);
        enqueue(new ScannableWarning(resource, processName, null), context);
    }

    public static void enqueue(FileResource resource, Context context) {
        // FileResource is passed where ResourceWarning expects a Resource, and the local flag is
        // false.
        enqueue(new ResourceWarning(resource, false), context);
    }
}
