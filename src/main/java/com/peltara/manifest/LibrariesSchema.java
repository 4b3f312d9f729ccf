/*
 * Manifest schema whose getSchema names the "libraries" schema.
 */
package com.peltara.manifest;

import com.peltara.newsroom.telemetry.manifest.schema.ManifestSchema;

class LibrariesSchema extends ManifestSchema {
    @Override
    protected String getSchema() {
        return "libraries";
    }
}
