package com.peltara.networksecurity.network;

import android.content.Context;

import com.peltara.androidcommons.util.SdkVersion;

/**
 * A factory for {@link NetworkChangeCallback} instances. Creates the callback iff SDK is not below LOLLIPOP
 */
class CallbackFactory {
    final SdkVersion versionChecker;
    final Context context;

    /**
     * Initializes a new factory.
     *
     * @param context application context
     */
    CallbackFactory(final Context context) {
        this(context, new SdkVersion());
    }

    /**
     * Creates a new callback instance iff SDK version is appropriate, <code>null</code> otherwise.
     *
     * @return a new callback instance or <code>null</code>.
     */
    NetworkChangeCallback createCallback() {
        // Returns null below Lollipop, so callers must check for null, as NetworkMonitor does.
        if (!versionChecker.isBelowLollipop()) {
            return new NetworkChangeCallback(context);
        }
        return null;
    }

    /**
     * The version checker is injectable, so tests can choose either branch.
     */
    CallbackFactory(final Context context, final SdkVersion versionChecker) {
        this.versionChecker = versionChecker;
        this.context = context;
    }
}
