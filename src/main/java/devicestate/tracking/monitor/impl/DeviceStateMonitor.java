package devicestate.tracking.monitor.impl;

import android.app.Application;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.core.device.state.DeviceStateProvider;

/**
 * Reads the install state of this app from the package manager on every call.
 */
public class DeviceStateMonitor implements DeviceStateProvider {

    private final Application context;
    private final AppPackageHelper packageHelper;

    public DeviceStateMonitor(Application context, AppPackageHelper packageHelper) {
        this.context = context;
        this.packageHelper = packageHelper;
    }

    @Override
    public String getState() {
        return packageHelper.getInstallerPackage(context.getPackageName());
    }
}
