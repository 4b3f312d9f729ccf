/*
 * Contract for a push provider: expose its token, recognise push intents and handle them.
 */
package com.peltara.push;

import android.content.Intent;

/**
 * Interface for push providers.
 */
public interface PushReceiver {
    String getToken();

    boolean isPushIntent(Intent intent);

    void handleIntent(Intent intent);
}
