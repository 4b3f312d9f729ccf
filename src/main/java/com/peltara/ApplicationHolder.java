/*
 * Static slot for the Application instance. The field is volatile, so a value set on one thread is
 * visible to readers on other threads.
 */
package com.peltara;

import android.app.Application;

public class ApplicationHolder {
    private static volatile Application application;

    public static void setApplication(Application application) {
        ApplicationHolder.application = application;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setTestMode(boolean isTestMode) {

    }
}
