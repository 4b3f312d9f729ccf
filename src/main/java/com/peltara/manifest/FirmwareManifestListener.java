/*
 * Handles updates of the "firmware" manifest schema. It builds one event from all received
 * FileEntry values with fetcher and sends it through settings. When that send returns true, an
 * onScanStarted dispatch goes out. The files-found dispatch follows whatever the send returned.
 * Both calls go through hub dispatchers that post to the main thread.
 */
package com.peltara.manifest;

import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import com.peltara.newsroom.paper.ManifestListener;
import com.peltara.newsroom.telemetry.firmware.FileEntry;
import com.peltara.newsroom.telemetry.manifest.firmware.FirmwareEventBuilder;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

class FirmwareManifestListener implements ManifestListener<FileEntry> {
    private final FirmwareEventBuilder fetcher;
    private final MetronEventSender settings;
    private final ManifestListenerHub hub;

    /**
     * Takes settings from the REST component of the registered MetronComponent.
     */
    FirmwareManifestListener() {
        this(
                new FirmwareEventBuilder(),
                new ManifestListenerHub(),
                Components.getComponent(MetronComponent.class).getRestComponent()
        );
    }

    FirmwareManifestListener(FirmwareEventBuilder fetcher, ManifestListenerHub hub, MetronEventSender settings) {
        this.fetcher = fetcher;
        this.settings = settings;
        this.hub = hub;
    }

    @Override
    public String[] getSchemas() {
        return new String[]{"firmware"};
    }

    @Override
    public void onManifestsUpdated(Map<URI, FileEntry> map) {
        // An empty update sends no event and notifies no listener.
        if (map.isEmpty()) {
            return;
        }
        // values() is a view backed by the map, not a copy, and that same view reaches the
        // listeners when the main thread later runs their task.
        Collection<FileEntry> fileEntries = map.values();
        if (settings.send(fetcher.build(fileEntries))) {
            hub.createDispatcher().onScanStarted();
        }
        hub.createDispatcher().onFilesFound(fileEntries);
    }
}
