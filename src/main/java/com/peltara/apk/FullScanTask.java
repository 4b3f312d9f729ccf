package com.peltara.apk;

import android.content.Context;

/**
 * A scan stage that covers everything on the device, run with the application context.
 */
public abstract class FullScanTask extends ScanVisitor {

    protected final Context context;

    protected FullScanTask(Context context) {
        this.context = context;
    }
}
