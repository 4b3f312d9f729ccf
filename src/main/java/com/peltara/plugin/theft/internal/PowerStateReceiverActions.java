/*
 * Lists the intent action names for airplane-mode changes, boot completion, shutdown and a vendor
 * quick-boot power-off as one shared array.
 */
package com.peltara.plugin.theft.internal;

import android.content.Intent;


public class PowerStateReceiverActions {

    public static final String[] ACTIONS = {
            Intent.ACTION_AIRPLANE_MODE_CHANGED,
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.ACTION_SHUTDOWN",
            "com.htc.intent.action.QUICKBOOT_POWEROFF"
    };
}
