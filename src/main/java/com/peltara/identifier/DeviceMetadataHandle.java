/*
 * Declares an empty type; DeviceMetadataModule binds DeviceMetadataManager to it.
 */
package com.peltara.identifier;

public interface DeviceMetadataHandle {
}
