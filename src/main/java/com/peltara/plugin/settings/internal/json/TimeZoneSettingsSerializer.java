/*
 * Stores a time zone setting as its zone ID under "time/time_zone" and rebuilds the zone from that
 * ID.
 */
package com.peltara.plugin.settings.internal.json;

import com.peltara.settings.user.TimeZoneSetting;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeZoneSettingsSerializer implements SettingsSerializer<TimeZoneSetting> {

    @Override
    public Class<TimeZoneSetting> getType() {
        return TimeZoneSetting.class;
    }

    @Override
    public void serialize(JSONObject settings, TimeZoneSetting value) throws JSONException {
        // Only the ID is kept, so any custom offset rules on the TimeZone object are not stored.
        settings.put("time/time_zone", value.getTimeZone().getID());
    }

    @Override
    public TimeZoneSetting deserialize(JSONObject settings) throws JSONException {
        String timeZoneId = settings.getString("time/time_zone");
        TimeZoneSetting.Builder builder = TimeZoneSetting.builder();
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise rather than failing, so
        // an unknown stored ID reads back as GMT.
        builder.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return builder.build();
    }

    @Override
    public String getSettingKey() {
        return "time";
    }
}
