package com.peltara.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A delegate for dispatching object which handles {@link ReceiverSpec} event to a corresponding receiver implementation.
 */
public interface ReceiverLauncher {

    /**
     * Delivers one broadcast, with its context and intent, to the given receiver class.
     */
    void launch(Class<? extends BroadcastReceiver> clz, Context context, Intent intent);


}
