package com.peltara.newsroom.telemetry.manifest.schema;

import com.peltara.newsroom.NewsroomService;

/**
 * One schema of Newsroom manifests. Once attached to a service, request() asks that service to
 * refresh the schema.
 */
public abstract class ManifestSchema {

    private NewsroomService service;

    public void attach(NewsroomService service) {
        this.service = service;
    }

    public void request() {
        if (service == null) {
            throw new IllegalStateException("Schema " + getSchema() + " is not attached");
        }
        service.refresh(getSchema());
    }

    protected abstract String getSchema();
}
