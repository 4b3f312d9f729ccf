package com.peltara.newsroom.support;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The build properties Android exposes through {@link Build}, under their build.prop names.
 */
public class BuildInfo {

    /**
     * Values the platform does not know are left out.
     */
    public Map<String, String> getBuildProperties() {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        put(properties, "ro.build.fingerprint", Build.FINGERPRINT);
        put(properties, "ro.build.id", Build.ID);
        put(properties, "ro.build.display.id", Build.DISPLAY);
        put(properties, "ro.build.type", Build.TYPE);
        put(properties, "ro.build.tags", Build.TAGS);
        put(properties, "ro.build.version.release", Build.VERSION.RELEASE);
        put(properties, "ro.build.version.sdk", String.valueOf(Build.VERSION.SDK_INT));
        put(properties, "ro.build.version.incremental", Build.VERSION.INCREMENTAL);
        put(properties, "ro.product.brand", Build.BRAND);
        put(properties, "ro.product.manufacturer", Build.MANUFACTURER);
        put(properties, "ro.product.model", Build.MODEL);
        put(properties, "ro.product.device", Build.DEVICE);
        put(properties, "ro.product.name", Build.PRODUCT);
        put(properties, "ro.hardware", Build.HARDWARE);
        put(properties, "ro.bootloader", Build.BOOTLOADER);
        return properties;
    }

    private static void put(Map<String, String> properties, String name, String value) {
        if (value != null && !Build.UNKNOWN.equals(value)) {
            properties.put(name, value);
        }
    }
}
