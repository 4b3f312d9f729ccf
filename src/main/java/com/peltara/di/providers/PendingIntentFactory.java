/*
 * Declares one method that builds a PendingIntent from a Context, a request code, an Intent and
 * flags.
 */
package com.peltara.di.providers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public interface PendingIntentFactory {
    PendingIntent createPendingIntent(Context context, int requestCode, Intent intent, int flags);
}
