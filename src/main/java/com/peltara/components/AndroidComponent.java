package com.peltara.components;

import android.app.Application;

/**
 * The application, under the short name Kotlin callers use.
 */
public interface AndroidComponent extends ApplicationProvider {

    default Application application() {
        return getApplication();
    }
}
