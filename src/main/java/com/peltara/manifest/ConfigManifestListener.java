/*
 * Handles updates of the "configuration" manifest schema. It builds one event from all received
 * ConfigurationData with fetcher and sends it through settings. When that send returns true, an
 * onScanFinished dispatch goes out. The apps-found dispatch follows whatever the send returned.
 * Both calls go through dispatchers from the hub, whose listener set is shared with every other
 * hub.
 */
package com.peltara.manifest;

import com.peltara.components.Components;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import com.peltara.newsroom.paper.ManifestListener;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;
import com.peltara.newsroom.telemetry.manifest.configuration.ConfigurationEventBuilder;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

class ConfigManifestListener implements ManifestListener<ConfigurationData> {
    private final ConfigurationEventBuilder fetcher;
    private final MetronEventSender settings;
    private final ManifestListenerHub hub;

    /**
     * Creates its own hub, but listeners registered through any other hub still receive its
     * dispatches, because the hub's listener set is static.
     */
    ConfigManifestListener() {
        this(
                new ConfigurationEventBuilder(),
                new ManifestListenerHub(),
                Components.getComponent(MetronComponent.class).getRestComponent()
        );
    }

    ConfigManifestListener(ConfigurationEventBuilder fetcher, ManifestListenerHub hub, MetronEventSender settings) {
        this.fetcher = fetcher;
        this.settings = settings;
        this.hub = hub;
    }

    @Override
    public String[] getSchemas() {
        return new String[]{"configuration"};
    }

    @Override
    public void onManifestsUpdated(Map<URI, ConfigurationData> map) {
        // An empty update sends no event and notifies no listener.
        if (map.isEmpty()) {
            return;
        }
        Collection<ConfigurationData> configurations = map.values();
        if (settings.send(fetcher.build(configurations))) {
            hub.createDispatcher().onScanFinished();
        }
        hub.createDispatcher().onAppsFound(configurations);
    }
}
