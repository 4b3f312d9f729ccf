/*
 * Holds two shared lookups over MetadataKey: a set marking CAPABILITIES, PHONE_NUMBER and
 * EQUIPMENT_ID as excluded, and a string-to-string override map.
 */
package com.peltara.identifier;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DeviceMetadataKeys {
    public static final Set<MetadataKey> excludedKeys = new HashSet(Arrays.asList(new MetadataKey[]{MetadataKey.CAPABILITIES, MetadataKey.PHONE_NUMBER, MetadataKey.EQUIPMENT_ID}));
    public static final Map<String, String> keyOverrides = new HashMap();

    static {
        // Sole entry: "equipment_id" maps to "metadata_equipment_id".
        keyOverrides.put(MetadataKey.EQUIPMENT_ID.getValue(), "metadata_" + MetadataKey.EQUIPMENT_ID.getValue());
    }
}
