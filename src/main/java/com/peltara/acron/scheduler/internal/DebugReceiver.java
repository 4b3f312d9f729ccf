/*
 * Receives debug broadcasts and routes each of four actions into the task machinery. A dump calls
 * AcronRuntime.cancelByTag with the tag DEBUG. The block, execute and cancel actions are each
 * passed to a new TaskIntentEnqueuer, together with the value read from the intent's extra.
 * AcronRuntime registers this receiver, with the filter from buildIntentFilter, only when debug is
 * enabled.
 */
package com.peltara.acron.scheduler.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebugReceiver extends BroadcastReceiver {
    private final Logger logger = LoggerFactory.getLogger(DebugReceiver.class);

    private static final String DUMP_TASKS_ACTION = "com.peltara.acron.debug.DUMP";
    private static final String BLOCK_BROKER_ACTION = "com.peltara.acron.debug.BLOCK_BROKER";
    private static final String EXECUTE_TASK_ACTION = "com.peltara.acron.debug.EXECUTE_TASK";
    private static final String CANCEL_TASK_ACTION = "com.peltara.acron.debug.CANCEL_TASK";

    private static final String DELAY_EXTRA = "DELAY";
    private static final String ID_EXTRA = "TASK_ID";
    private static final String TAG_EXTRA = "TASK_TAG";

    private static final String[] DEBUG_ACTIONS = { DUMP_TASKS_ACTION, BLOCK_BROKER_ACTION,
        EXECUTE_TASK_ACTION, CANCEL_TASK_ACTION};

    /**
     * Lists the same four actions that onReceive switches on.
     */
    public IntentFilter buildIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        for (String action : DEBUG_ACTIONS) {
            intentFilter.addAction(action);
        }
        return intentFilter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        logger.debug("DebugReceiver onReceive action " + action);
        // An action that matches none of the four cases does nothing.
        switch (action) {
            case DUMP_TASKS_ACTION:
                AcronRuntime.getInstance().cancelByTag("DEBUG");
                break;
            case BLOCK_BROKER_ACTION:
                // Missing extras fall back to a delay of 0 and an id of 0; a missing tag is passed
                // on as null.
                int delay = intent.getIntExtra(DELAY_EXTRA, 0);
                new TaskIntentEnqueuer().debugBlock(context, delay);
                break;
            case EXECUTE_TASK_ACTION:
                long id = intent.getLongExtra(ID_EXTRA, 0);
                new TaskIntentEnqueuer().executeTaskById(context, id);
                break;
            case CANCEL_TASK_ACTION:
                String tag = intent.getStringExtra(TAG_EXTRA);
                new TaskIntentEnqueuer().cancelTask(context, tag);
                break;
        }
    }
}
