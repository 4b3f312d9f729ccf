package com.peltara.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.core.AppComponent;
import com.peltara.components.Components;

/**
 * Receives the "scheduler" alarm set by SchedulerAlarm and hands the work to SchedulerService.
 */
public class SchedulerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Components.getComponent(AppComponent.class).inject(this);
        context.startService(new Intent(context, SchedulerService.class).setAction(intent.getAction()));
    }
}
