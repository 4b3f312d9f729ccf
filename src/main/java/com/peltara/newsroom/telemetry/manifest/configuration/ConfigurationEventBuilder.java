package com.peltara.newsroom.telemetry.manifest.configuration;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.types.ConfigurationManifest;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the configuration manifest event from configuration entries.
 */
public class ConfigurationEventBuilder {

    /**
     * Properties are sorted by name, so the same configuration always gives the same manifest.
     */
    public ConfigurationManifest build(Collection<ConfigurationData> configurations) {
        List<ConfigurationProperty> properties = new ArrayList<>(configurations.size());
        for (ConfigurationData data : configurations) {
            properties.add(ConfigurationData.toProperty(data));
        }
        Collections.sort(properties, new Comparator<ConfigurationProperty>() {
            @Override
            public int compare(ConfigurationProperty a, ConfigurationProperty b) {
                return a.name.compareTo(b.name);
            }
        });
        return new ConfigurationManifest.Builder().properties(properties).build();
    }
}
