/*
 * Stand-in for com.braze.push.BrazeNotificationUtils of the Braze Android SDK (a marketing SDK that
 * no registry serves in a fitting version). Only the member the project calls.
 */
package com.braze.push;

import android.content.Intent;
import android.os.Bundle;

public final class BrazeNotificationUtils {

    private BrazeNotificationUtils() {
    }

    /**
     * A Braze push is marked by the extra "_ab" set to "true".
     */
    public static boolean isAppboyPushMessage(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        return extras != null && "true".equals(extras.getString("_ab"));
    }
}
