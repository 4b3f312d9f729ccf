/*
 * Maps each id emitted by ActiveConfigurationResolver to the configuration registered under that
 * id, falling back to the supplied default when none matches.
 */
package com.peltara.plugin.ui.common.configuration;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;

public class ActiveConfigurationSelector<V extends ConfigurationSource> {

    private final Map<ConfigurationId, V> configurations = new HashMap<>();
    private final ActiveConfigurationResolver resolver;
    private final V defaultConfiguration;

    public ActiveConfigurationSelector(ActiveConfigurationResolver resolver, Set<V> configurations, V defaultConfig) {
        // Entries are keyed by their own id; if two share an id, the one iterated later replaces
        // the earlier one.
        for (V configuration : configurations) {
            this.configurations.put(configuration.getConfigurationId(), configuration);
        }

        this.resolver = resolver;
        this.defaultConfiguration = defaultConfig;
    }

    public Observable<V> observeActive() {
        return resolver.resolveActive().map(key -> {
            V result = configurations.get(key);
            // An id with no registered configuration, including DEFAULT when nothing uses it,
            // yields defaultConfiguration.
            return result != null ? result : defaultConfiguration;
        });
    }

    public V getActive() {
        try {
            // A zero timeout succeeds only if the first value is ready immediately, as with an
            // empty entry set; otherwise the call fails with the RuntimeException below.
            return observeActive().first().toBlocking().toFuture().get(0, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new RuntimeException("Unable to get active configuration");
        }
    }
}
