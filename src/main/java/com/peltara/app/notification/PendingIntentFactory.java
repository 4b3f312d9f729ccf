/*
 * Creates activity and broadcast PendingIntents for the given context and computes their flags,
 * adding FLAG_IMMUTABLE when the SdkVersion check reports Marshmallow or later.
 */
package com.peltara.app.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.peltara.androidcommons.util.SdkVersion;

public class PendingIntentFactory {
    final Context context;
    final SdkVersion sdkChecker;

    public PendingIntentFactory(Context context) {
        this(context, new SdkVersion());
    }

    @SuppressLint("InlinedApi")
    public int applyImmutableFlag(int flags) {
        // Example: FLAG_UPDATE_CURRENT on API 23 or later becomes FLAG_IMMUTABLE |
        // FLAG_UPDATE_CURRENT; on older devices it is returned unchanged.
        if (sdkChecker.isMarshmallowOrLater()) {
            return PendingIntent.FLAG_IMMUTABLE | flags;
        }
        return flags;
    }

    /**
     * @return default pending intent flags.
     */
    public int defaultPendingIntentFlags() {
        // Only API 19 exactly gets FLAG_UPDATE_CURRENT and every other level gets
        // FLAG_CANCEL_CURRENT. This reads Build directly, so an injected SdkVersion affects only
        // the immutable bit.
        return applyImmutableFlag(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                ? PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public PendingIntent getActivityPendingIntent(int requestCode, Intent intent, int flags) {
        // Modifies the caller's Intent in place, so the extra stays on it after this call.
        intent.putExtra(".extra_notification_click", true);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public PendingIntent getBroadcastPendingIntent(int requestCode, final Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public PendingIntentFactory(Context context, SdkVersion sdkChecker) {
        this.context = context;
        this.sdkChecker = sdkChecker;
    }
}
