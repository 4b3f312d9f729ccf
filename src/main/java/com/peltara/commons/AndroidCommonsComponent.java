package com.peltara.commons;

import com.peltara.androidcommons.util.IpAddressClassifier;
import com.peltara.androidcommons.util.TextSource;
import com.peltara.app.AndroidComponent;
import com.peltara.app.network.NetworkAddressProvider;

/**
 * The Android helpers that code outside the Dagger graph (VPN publishers, IP choosers) asks the
 * app component for. The app component implements it; the defaults name what it already holds.
 */
public interface AndroidCommonsComponent extends AndroidComponent {

    default NetworkAddressProvider networkInfoProvider() {
        return getComponentUtil();
    }

    default IpAddressClassifier ipUtils() {
        return new IpAddressClassifier();
    }

    /** The device GUID, hashed, as text. */
    TextSource hashedDeviceGuidProvider();
}
