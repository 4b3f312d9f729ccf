/*
 * Produces a copy of a configuration manifest without the properties whose names fully match any
 * of the regex patterns held by the OTA repository, and logs at debug level what it dropped. The
 * pattern set is read again on every call, so a change in the repository takes effect at the next
 * deduplication. When the set is empty, the input manifest itself is returned.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.types.ConfigurationManifest;
import com.peltara.components.Components;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class ManifestDeduplicator {
    private final Logger LOG = LoggerFactory.getLogger(ManifestDeduplicator.class);
    private final OtaRepository patternSource;

    public ManifestDeduplicator() {
        this(Components.getComponent(OtaModule.class).getDeviceData());
    }

    public ConfigurationManifest deduplicate(ConfigurationManifest configurationManifest) {
        final Set<String> patterns = patternSource.getNames();

        // With an empty set the same object comes back unchanged and nothing is logged.
        if (!patterns.isEmpty()) {
            return filterProperties(configurationManifest, patterns);
        } else {
            return configurationManifest;
        }
    }

    protected ManifestDeduplicator(OtaRepository patternSource) {
        this.patternSource = patternSource;
    }

    private ConfigurationManifest filterProperties(ConfigurationManifest manifest, Set<String> patterns) {
        final LinkedList<ConfigurationProperty> filteredList = new LinkedList<ConfigurationProperty>();
        final List<ConfigurationProperty> removedProperties = new ArrayList<ConfigurationProperty>();

        // Pattern.matches requires the whole name to match. For example, the pattern ro\.build\..*
        // drops "ro.build.date" and keeps "ro.product.model", while ro\.build on its own drops
        // neither. Each pattern is compiled again for each property.
        for (ConfigurationProperty property : manifest.properties) {

            boolean filteredProperty = false;

            for (String pattern : patterns) {
                if (Pattern.matches(pattern, property.name)) {
                    filteredProperty = true;
                    break;
                }
            }

            if (!filteredProperty) {
                filteredList.add(property);
            } else {
                removedProperties.add(property);
            }
        }

        logIgnored(removedProperties);

        // The rebuilt manifest carries only the kept properties, in their original order, and no
        // other field of the input manifest is copied.
        return new ConfigurationManifest.Builder().properties(filteredList).build();
    }

    private void logIgnored(List<ConfigurationProperty> removedProperties) {
        LOG.debug("{} {} properties were ignored when performing a Deduplication check for Configuration Manifest", "ConfigurationManifestDedupRefiner", removedProperties.size());
        for (ConfigurationProperty property : removedProperties) {
            LOG.debug("{} Property ignored for deduplication check: {}", "ConfigurationManifestDedupRefiner", property.name);
        }
    }
}
