package com.peltara.scan.callback;

/**
 * Whether resources may be scanned in the cloud and on the device.
 */
public interface NetworkSettings {

    boolean isCloudScanEnabled();

    boolean isLocalScanEnabled();
}
