package com.peltara.newsroom.telemetry.ignore.source;

import java.net.URI;
import java.util.Map;

/**
 * Listeners waiting for the entries of some sources.
 */
public abstract class ListenerRegistry<T> {

    public abstract void addListener(Listener<T> listener);

    /**
     * Hands all current entries of the sources to the waiting listeners.
     */
    public abstract void notifyListeners(Map<URI, T> allEntries);

    public abstract String[] getSourceNames();

    public interface Listener<T> {
        void onEntries(Map<URI, T> entries);
    }
}
