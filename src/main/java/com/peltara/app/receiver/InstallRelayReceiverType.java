package com.peltara.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.peltara.component.ApplicationComponent;
import com.peltara.components.Components;

/**
 * A relay receiver: it handles no broadcast itself but hands each one to the application's
 * {@link ReceiverLauncher}, which dispatches it to the enabled {@link ReceiverSpec} delegates
 * registered for this receiver class and the broadcast's action. Subclasses name the actions they
 * receive when registered from code.
 */
public abstract class InstallRelayReceiverType extends BroadcastReceiver {

    /** The actions this receiver takes when registered through a context. */
    public abstract IntentFilter getIntentFilter();

    @Override
    public void onReceive(Context context, Intent intent) {
        Components.getComponent(ApplicationComponent.class).getLifecycleBuilder()
                .launch(getClass(), context, intent);
    }
}
