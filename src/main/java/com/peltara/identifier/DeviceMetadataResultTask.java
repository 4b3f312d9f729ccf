/*
 * Declares one int priority; DeviceMetadataModule binds PreloadVersionStore to it.
 */
package com.peltara.identifier;

public interface DeviceMetadataResultTask {
    int getPriority();
}
