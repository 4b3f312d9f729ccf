package com.peltara.appssecurity.security.status;

/**
 * The scan settings in force for the security component: the weekly automatic scan and whether
 * scanning in the cloud is allowed.
 */
public interface SecurityStatus {

    boolean isWeeklyScanEnabled();

    boolean isWeeklyScanOverridden();

    boolean isCloudScanDisabled();

    boolean isCloudRestricted();
}
