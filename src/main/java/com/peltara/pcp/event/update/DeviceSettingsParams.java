/*
 * Empty value type; its package-private constructor limits creation to this package.
 */
package com.peltara.pcp.event.update;

public class DeviceSettingsParams {
    DeviceSettingsParams() {}
}
