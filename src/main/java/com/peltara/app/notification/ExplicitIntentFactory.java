package com.peltara.app.notification;

import android.content.Context;
import android.content.Intent;

/**
 * Builds intents, explicit ones aimed at a component of this app, so callers can be tested with a
 * replaced factory.
 */
public class ExplicitIntentFactory {
    private final Context context;

    public ExplicitIntentFactory(Context context) {
        this.context = context;
    }

    /** An empty intent, to be aimed by the caller. */
    public Intent create() {
        return new Intent();
    }

    /** An intent aimed at the given component class. */
    public Intent create(Context context, Class<?> componentClass) {
        return new Intent(context, componentClass);
    }

    /** An intent aimed at the given component class of this app, with the given action. */
    public Intent createIntent(Class<?> componentClass, String action) {
        return new Intent(context, componentClass).setAction(action);
    }
}
