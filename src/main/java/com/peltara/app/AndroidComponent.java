package com.peltara.app;

import android.app.Application;

import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.device.DeviceClock;

/**
 * The {@link AppComponent} under the short names Kotlin callers use.
 */
public interface AndroidComponent extends AppComponent {

    default Application application() {
        return getApplication();
    }

    /** Build-wide settings, among them whether this is a debug build. */
    default ComponentConfig buildInfo() {
        return getAppConfiguration();
    }

    /** The platform build values (SDK level and the like). */
    default BuildInfo buildWrapper() {
        return getBuildInfo();
    }

    default UuidGenerator uuidUtils() {
        return getUuidGenerator();
    }

    default DeviceClock systemWrapper() {
        return getDeviceClock();
    }
}
