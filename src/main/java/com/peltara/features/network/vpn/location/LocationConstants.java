/*
 * Location interval of five minutes, converted to milliseconds (300000).
 */
package com.peltara.features.network.vpn.location;

import java.util.concurrent.TimeUnit;

public final class LocationConstants {
    public static final long LOCATION_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(5L);
}
