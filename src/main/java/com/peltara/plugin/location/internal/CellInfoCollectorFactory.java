package com.peltara.plugin.location.internal;

import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new CellInfoCollector. The TelephonyManager, BuildInfo and DeviceInfo are
 * taken from their providers at call time.
 */
public final class CellInfoCollectorFactory implements Factory<CellInfoCollector> {

    private final Provider<TelephonyManager> telephonyManagerProvider;
    private final Provider<BuildInfo> androidVersionProvider;
    private final Provider<DeviceInfo> connectivityProvider;

    /**
     * The parameter order must match the CellInfoCollector constructor: telephony, build info,
     * network type source.
     */
    public CellInfoCollectorFactory(final Provider<TelephonyManager> telephonyManagerProvider, final Provider<BuildInfo> androidVersionProvider, final Provider<DeviceInfo> connectivityProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.androidVersionProvider = androidVersionProvider;
        this.connectivityProvider = connectivityProvider;
    }

    public static CellInfoCollectorFactory create(final Provider<TelephonyManager> telephonyManagerProvider, final Provider<BuildInfo> androidVersionProvider, final Provider<DeviceInfo> connectivityProvider) {
        return new CellInfoCollectorFactory(telephonyManagerProvider, androidVersionProvider, connectivityProvider);
    }

    @Override
    public CellInfoCollector get() {
        return new CellInfoCollector(this.telephonyManagerProvider.get(), this.androidVersionProvider.get(), this.connectivityProvider.get());
    }
}
