/*
 * Declares the application-wide services that the rest of the app gets from one component, such as
 * build and device info, clocks, settings, logging and network helpers, each through a getter that
 * an implementation must supply. The two default methods add no state of their own. Each returns
 * what another member returns, so an implementer provides only the abstract getters plus
 * getApplication from ApplicationProvider.
 */
package com.peltara.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.androidcommons.util.IpAddressClassifier;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.androidcommons.util.NameProvider;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.TextSource;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.androidcommons.util.WifiHelper;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.device.DeviceClock;
import com.peltara.app.network.NetworkAddressProvider;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.ComponentSettings;

/**
 * Interface to order application provided objects.
 */
public interface AppComponent extends ApplicationProvider {

    public BuildInfo getBuildInfo();
    public PowerManager getPowerManager();
    public UuidGenerator getUuidGenerator();
    public DeviceClock getDeviceClock();
    public WifiHelper getWifiHelper();
    public AppPackageHelper getAppPackageHelper();
    public IpAddressClassifier getIpAddressClassifier();
    public ComponentConfig getAppConfiguration();
    public DeviceInfo getDeviceInfo();
    public TextSource getTextSource();
    public NetworkAddressProvider getComponentUtil();
    public ComponentSettings getAppSettings();
    public NameProvider getNameProvider();
    public SdkVersion getSystemUtil();
    public PackageManager getPackageManager();
    public LogRedactor getLogRedactor();
    public LogConfig getLogConfig();
    public PerfSettings getPerfSettings();

    /** The application context. */
    default Context context() {
        // Supplies the context through getApplication, inherited from ApplicationProvider, so
        // unless one of them is overridden both yield the same object.
        return getApplication();
    }

    /** The build's debug switches, which gate debug-only diagnostics (scan tracking, cursor leak warnings). */
    default ComponentConfig getPendingIntentFactory() {
        // Returns exactly what getAppConfiguration returns, so overriding only one of the two
        // would make them disagree.
        return getAppConfiguration();
    }
}
