/*
 * Keeps one process-wide set of one-shot listeners for library entries: listeners register with
 * addListener and receive the full URI-to-library map on the next notifyListeners call.
 */
package com.peltara.newsroom.telemetry.ignore.filter;

import com.peltara.newsroom.telemetry.ignore.source.ListenerRegistry;

import java.net.URI;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LibraryListenerRegistry extends ListenerRegistry<LoadedLibrary> {
    public final static LibraryListenerRegistry INSTANCE = new LibraryListenerRegistry();
    /**
     * Static, so every instance shares this set; the ConcurrentHashMap backing lets listeners be
     * added while a notification loop iterates, though one added mid-loop may or may not be
     * reached by that loop.
     */
    private static final Set<ListenerRegistry.Listener<LoadedLibrary>> listeners =
            Collections
                    .newSetFromMap(new ConcurrentHashMap<ListenerRegistry.Listener<LoadedLibrary>, Boolean>());

    @Override
    public void addListener(ListenerRegistry.Listener<LoadedLibrary> listener) {
        listeners.add(listener);
    }

    // each listener is notified once and then dropped
    @Override
    public void notifyListeners(Map<URI, LoadedLibrary> allEntries) {
        Iterator<ListenerRegistry.Listener<LoadedLibrary>> iterator = listeners
                .iterator();
        while (iterator.hasNext()) {
            ListenerRegistry.Listener<LoadedLibrary> next = iterator.next();
            // If onEntries throws, the loop exits before remove, so that listener stays registered
            // and the listeners after it are not notified.
            next.onEntries(allEntries);
            iterator.remove();
        }
    }

    @Override
    public String[] getSourceNames() {
        return new String[] { "libraries" };
    }

}
