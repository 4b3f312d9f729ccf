/*
 * Builds ProbingController instances bound to the given Context and to the module from
 * NetworkSecurityModule.getInstance(), so callers outside the package only see the interface.
 */
package com.peltara.probing;

import android.content.Context;

import com.peltara.networksecurity.internal.NetworkSecurityModule;

public class ProbingControllerFactory {
    private final Context context;

    public ProbingControllerFactory(Context context) {
        this.context = context;
    }

    public ProbingController createController() {
        return new ProbingControllerImpl(context, NetworkSecurityModule.getInstance());
    }
}
