/*
 * Keeps one-shot listeners for configuration updates: each registered listener hears the next
 * notification and is then dropped. The listener set is static, so every instance shares it, and
 * INSTANCE is the shared singleton handed out as the registry.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.newsroom.telemetry.reporter.core.UpdateNotifier;

import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigurationUpdateNotifier extends UpdateNotifier<ConfigurationData> {

    /**
     * A set backed by ConcurrentHashMap lets listeners be added while notifyListeners iterates,
     * with no ConcurrentModificationException, though a listener added during a pass may or may
     * not be notified in that pass. Adding the same listener twice keeps a single entry.
     */
    private static final Set<UpdateNotifier.Listener<ConfigurationData>> listeners = Collections.newSetFromMap(new ConcurrentHashMap<UpdateNotifier.Listener<ConfigurationData>, Boolean>());

    public final static ConfigurationUpdateNotifier INSTANCE = new ConfigurationUpdateNotifier();

    @Override
    public void addListener(UpdateNotifier.Listener<ConfigurationData> listener) {
        listeners.add(listener);
    }

    // Each listener is notified once and then unregistered
    @Override
    public void notifyListeners(Map<URI, ConfigurationData> configs) {
        for (Iterator<UpdateNotifier.Listener<ConfigurationData>> iterator = listeners.iterator(); iterator.hasNext(); ) {
            UpdateNotifier.Listener<ConfigurationData> l = iterator.next();
            l.onUpdate(configs);
            // Removal comes after onUpdate, so if onUpdate throws, that listener stays registered
            // and the listeners after it are not notified in this call.
            iterator.remove();
        }
    }

    @Override
    public String[] getKeys() {
        return new String[]{"configuration"};
    }
}
