/*
 * Two manifests that differ only in properties matched by the deduplicator's patterns produce the
 * same hash, because the inherited hashBytes runs over the filtered copy. The supports method
 * accepts exactly the ConfigurationManifest class, and subclasses fail its equals test.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.bluffdale.messages.types.ConfigurationManifest;
import com.peltara.metron.TypedMessageHasher;
import com.squareup.wire.Message;

/**
 * Hashes a ConfigurationManifest after removing the properties that are ignored for deduplication.
 */
public class ManifestDedupFilter extends TypedMessageHasher<ConfigurationManifest> {

    private final ManifestDeduplicator deduplicator;

    public ManifestDedupFilter(ManifestDeduplicator deduplicator) {
        this.deduplicator = deduplicator;
    }

    @Override
    public int hashTyped(ConfigurationManifest message) {
        ConfigurationManifest dedupMessage = this.deduplicator.deduplicate(message);
        return hashBytes(dedupMessage);
    }

    @Override
    public Class<? extends Message> getMessageClass() {
        return ConfigurationManifest.class;
    }

    @Override
    public boolean supports(Class<? extends Message> wiredClazz) {
        return ConfigurationManifest.class.equals(wiredClazz);
    }

}
