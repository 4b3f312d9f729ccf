/*
 * Manifest schema whose getSchema names the "configuration" schema.
 */
package com.peltara.manifest;

import com.peltara.newsroom.telemetry.manifest.schema.ManifestSchema;

class ConfigSchema extends ManifestSchema {
    @Override
    protected String getSchema() {
        return "configuration";
    }
}
