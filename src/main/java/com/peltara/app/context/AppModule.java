/*
 * Wraps one application instance and hands it out both as its Context and as the Application
 * itself.
 */
package com.peltara.app.context;

import android.app.Application;
import android.content.Context;

public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }

    public Application getApplication() {
        return application;
    }
}
