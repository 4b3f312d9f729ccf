package com.peltara.newsroom.telemetry.reporter.core;

import java.net.URI;
import java.util.Map;

/**
 * Listeners waiting for updates of some keys.
 */
public abstract class UpdateNotifier<T> {

    public abstract void addListener(Listener<T> listener);

    public abstract void notifyListeners(Map<URI, T> entries);

    public abstract String[] getKeys();

    public interface Listener<T> {
        void onUpdate(Map<URI, T> entries);
    }
}
