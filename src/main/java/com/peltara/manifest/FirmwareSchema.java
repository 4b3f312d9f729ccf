/*
 * Manifest schema whose getSchema names the "firmware" schema.
 */
package com.peltara.manifest;

import com.peltara.newsroom.telemetry.manifest.schema.ManifestSchema;

class FirmwareSchema extends ManifestSchema {
    @Override
    protected String getSchema() {
        return "firmware";
    }
}
