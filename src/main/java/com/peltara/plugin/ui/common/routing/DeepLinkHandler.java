package com.peltara.plugin.ui.common.routing;

import android.content.Intent;

/**
 * Intents arrive through getIntentStream, and canHandle answers for each intent with a boxed
 * Boolean.
 */
public interface DeepLinkHandler {
    k.f_2<Intent> getIntentStream();
    Boolean canHandle(Intent intent);
    void reset();
}
