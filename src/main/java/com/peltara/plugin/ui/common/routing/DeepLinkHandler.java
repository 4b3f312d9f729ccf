/*
 * Exposes a stream of intents, tests whether an intent is accepted, and resets.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.Intent;

public interface DeepLinkHandler {
    rx.Observable<Intent> getIntentStream();
    Boolean canHandle(Intent intent);
    void reset();
}
