package com.peltara.billing.plans;

import android.content.Context;

/**
 * Holds the Context that billing objects are built with.
 */
public class ContextBilling {
    private final Context context;

    public ContextBilling(Context context) {
        this.context = context;
    }
}
