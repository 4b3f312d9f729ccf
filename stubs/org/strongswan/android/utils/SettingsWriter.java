/*
 * Stand-in for org.strongswan.android.utils.SettingsWriter of the strongSwan VPN client for Android
 * (an app, never published as a library). Written from the project's caller (CharonVpnAdapter): it
 * collects dotted keys with values and serializes them in strongSwan's settings syntax, the dots
 * becoming nested sections, e.g. "connection.server" = "vpn.example" gives
 * connection {
 * server="vpn.example"
 * }
 * Values are quoted with backslash escapes for quotes and backslashes. A null value leaves the key out.
 */
package org.strongswan.android.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsWriter {
    /** A section: its values and its subsections, each in the order first set. */
    private static final class Section {
        final Map<String, String> values = new LinkedHashMap<>();
        final Map<String, Section> sections = new LinkedHashMap<>();
    }

    private final Section mTop = new Section();

    public SettingsWriter setValue(String key, String value) {
        String[] parts = key.split("\\.");
        Section section = mTop;
        for (int i = 0; i < parts.length - 1; i++) {
            Section sub = section.sections.get(parts[i]);
            if (sub == null) {
                sub = new Section();
                section.sections.put(parts[i], sub);
            }
            section = sub;
        }
        String name = parts[parts.length - 1];
        if (value == null) {
            section.values.remove(name);
        } else {
            section.values.put(name, value);
        }
        return this;
    }

    public SettingsWriter setValue(String key, Integer value) {
        return setValue(key, value == null ? null : value.toString());
    }

    public String serialize() {
        StringBuilder builder = new StringBuilder();
        serializeSection(mTop, builder);
        return builder.toString();
    }

    private static void serializeSection(Section section, StringBuilder builder) {
        for (Map.Entry<String, String> entry : section.values.entrySet()) {
            builder.append(entry.getKey()).append("=\"").append(escape(entry.getValue()))
                    .append("\"\n");
        }
        for (Map.Entry<String, Section> entry : section.sections.entrySet()) {
            builder.append(entry.getKey()).append(" {\n");
            serializeSection(entry.getValue(), builder);
            builder.append("}\n");
        }
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
