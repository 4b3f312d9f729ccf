/*
 * Enumerates screen orientations as integer codes with text labels. Each code and label is indexed
 * in a static map built at class initialization, and toString returns the label.
 */
package com.peltara.h.a.c.flags;

import java.util.HashMap;
import java.util.Map;

public enum ScreenOrientation implements Labeled {
    BEHIND(0x0003, "behind"), FULL_SENSOR(0x000a, "fullSensor"), FULL_USER(0x000d, "fullUser"), LANDSCAPE(0x0000, "landscape"), LOCKED(0x000e, "locked"), NO_SENSOR(0x0005, "nosensor"), PORTRAIT(0x0001, "portrait"), REVERSE_LANDSCAPE(0x0008, "reverseLandscape"), REVERSE_PORTRAIT(0x0009, "reversePortrait"), SENSOR(0x0004, "sensor"), SENSOR_LANDSCAPE(0x0006, "sensorLandscape"), SENSOR_PORTRAIT(0x0007, "sensorPortrait"), UNSPECIFIED(-1, "unspecified"), USER(0x0002, "user"), USER_LANDSCAPE(0x000b, "userLandscape"), USER_PORTRAIT(0x000c, "userPortrait"), ;

    /**
     * Codes run from -1 (UNSPECIFIED) through 0x0e with no repeats and the labels are distinct, so
     * each map holds one entry for each of the sixteen constants. NO_SENSOR's label is the
     * all-lowercase "nosensor", and a lookup by label must use that exact spelling.
     */
    private static final Map<Integer, ScreenOrientation> byValue = new HashMap<>();
    private static final Map<String, ScreenOrientation> byName = new HashMap<>();

    public final int value;
    public final String label;

    static {
        for (ScreenOrientation item : ScreenOrientation.values()) {
            byValue.put(item.value, item);
            byName.put(item.label, item);
        }
    }

    ScreenOrientation(int value, String label){
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
