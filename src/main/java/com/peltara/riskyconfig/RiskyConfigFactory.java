/*
 * Factory that keeps one Android context and passes it to a new internal implementation on each
 * call: createStatusProvider() gives a RiskyConfigProvider as the status provider, and
 * createParamsListener() gives a RiskyConfigStarter as the params listener.
 */
package com.peltara.riskyconfig;

import android.content.Context;

import com.peltara.riskyconfig.internal.RiskyConfigProvider;
import com.peltara.riskyconfig.internal.RiskyConfigStarter;

public class RiskyConfigFactory {

    private final Context context;

    public RiskyConfigFactory(Context context) {
        this.context = context;
    }

    /** Creates a new status provider. */
    public RiskyConfigStatusProvider createStatusProvider() {
        return new RiskyConfigProvider(context);
    }

    /** Creates a new params listener. */
    public RiskyConfigParamsListener createParamsListener() {
        return new RiskyConfigStarter(context);
    }
}
