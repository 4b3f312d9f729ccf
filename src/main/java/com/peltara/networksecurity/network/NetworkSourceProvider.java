package com.peltara.networksecurity.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.peltara.androidcommons.util.SdkVersion;

/**
 * A provider of {@link NetworkInfoSource} instances based on SDK version.
 */
public class NetworkSourceProvider {
    /**
     * The caches are static and shared by all instances. The first instance to fill them fixes
     * their ConnectivityManager and SDK choice; later instances get the same objects.
     */
    private static final Object lock = new Object();
    private static NetworkStatusChecker cachedChecker;
    private static NetworkInfoSource cachedSource;
    final ConnectivityManager connectivityManager;
    final SdkVersion versionChecker;

    /**
     * Initializes the provider.
     * @param context a valid android context.
     */
    public NetworkSourceProvider(Context context) {
        this((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE), new SdkVersion());
    }

    /**
     * Gets a cached {@link NetworkStatusChecker} instance based on SDK version.
     * @return a valid instance of {@link NetworkStatusChecker}
     */
    public NetworkStatusChecker getStatusChecker(){
        // The lock ensures concurrent first calls create a single checker.
        synchronized (lock) {
            if (cachedChecker != null) {
                return cachedChecker;
            }
            if (versionChecker.isBelowLollipop()) {
                // Below Lollipop every status query reports false.
                cachedChecker = new NoOpStatusChecker();
            } else {
                cachedChecker = new LollipopStatusChecker(connectivityManager);
            }
            return cachedChecker;
        }
    }

    /**
     * Gets a cached {@link NetworkInfoSource} instance based on SDK version.
     * @return a valid instance of {@link NetworkInfoSource}
     */
    NetworkInfoSource getInfoSource() {
        // Same lock as the checker cache, so each cache is filled at most once.
        synchronized (lock) {
            if (cachedSource != null) {
                return cachedSource;
            }
            if (versionChecker.isBelowLollipop()) {
                // Below Lollipop the legacy source is used. It relies on the NetworkInfo APIs
                // only.
                cachedSource = new LegacyNetworkInfoSource(connectivityManager);
            } else {
                cachedSource = new LollipopNetworkInfoSource(connectivityManager);
            }
            return cachedSource;
        }
    }

    NetworkSourceProvider(ConnectivityManager connectivityManager, SdkVersion sdkVersion) {
        this.connectivityManager = connectivityManager;
        this.versionChecker = sdkVersion;
    }
}
