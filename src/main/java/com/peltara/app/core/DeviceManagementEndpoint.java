/*
 * Holds a fixed host name, which DeviceManagementUrlFactory exposes as a String.
 */
package com.peltara.app.core;

public class DeviceManagementEndpoint {

    String getHost() {
        return "dm.vendor.example";
    }
}
