/*
 * Handles updates of the "libraries" manifest schema. It builds one event from all received
 * LoadedLibrary values with fetcher and sends it through settings. When that send returns true, an
 * onScanCancelled dispatch goes out. The threats-found dispatch follows whatever the send
 * returned. Both calls go through dispatchers from a hub whose listener set is shared with every
 * other hub.
 */
package com.peltara.manifest;

import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import com.peltara.newsroom.paper.ManifestListener;
import com.peltara.newsroom.telemetry.manifest.filter.LibrariesEventBuilder;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

class LibrariesManifestListener implements ManifestListener<LoadedLibrary> {
    private final LibrariesEventBuilder fetcher;
    private final MetronEventSender settings;
    private final ManifestListenerHub hub;

    LibrariesManifestListener() {
        this(
                new LibrariesEventBuilder(),
                new ManifestListenerHub(),
                Components.getComponent(MetronComponent.class).getRestComponent()
        );
    }

    LibrariesManifestListener(LibrariesEventBuilder fetcher, ManifestListenerHub hub, MetronEventSender settings) {
        this.fetcher = fetcher;
        this.settings = settings;
        this.hub = hub;
    }

    @Override
    public String[] getSchemas() {
        return new String[]{"libraries"};
    }

    @Override
    public void onManifestsUpdated(Map<URI, LoadedLibrary> map) {
        // An empty update sends no event and notifies no listener.
        if (map.isEmpty()) {
            return;
        }
        Collection<LoadedLibrary> libraries = map.values();
        // Each dispatch call builds a new dispatcher, but both post to the main looper, so
        // listeners get the cancelled call before the threats.
        if (settings.send(fetcher.build(libraries))) {
            hub.createDispatcher().onScanCancelled();
        }
        hub.createDispatcher().onThreatsFound(libraries);
    }
}
